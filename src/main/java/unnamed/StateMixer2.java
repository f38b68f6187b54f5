/*
 * Scrambles the integer fields of one shared state object in place, using a long fixed run of AND,
 * OR, XOR and AND-NOT steps with no loops, branches or arithmetic. Some fields act as scratch
 * registers and are overwritten many times. Others are folded into their own old value, as in x =
 * y ^ x, so their bits carry over from one call to the next. Fields such as gB, gT, hb, hJ and iq
 * are read but never written here, so they act as fixed masks for the whole call. Each statement
 * reads values left by earlier statements, so the steps must run in exactly this order, and each
 * call starts from whatever the previous call or another mixer on the same object left behind.
 */
package unnamed;

public final class StateMixer2 implements BlockTransform {
  /**
   * Held by reference. transform writes into this same object, so the caller sees every update, and
   * mixers built on one object share all changes.
   */
  final com.google.android.gms.internal.f state;

  /**
   * No null check is made here. A null state fails later, with a NullPointerException at the first
   * field access in transform.
   */
  StateMixer2(com.google.android.gms.internal.f state) {
    this.state = state;
  }

  // Mixes the shared state in place; the key and IV arguments are not read here.
  @Override
  public void transform(byte[] mKey, byte[] mIv) {
    // jj is a scratch value here: it is first XORed with iC and then cleared wherever hi has a 1.
    // For example, iC=0110 and jj=0011 give jj=0101, and with hi=1111 the next line leaves 1010.
    state.jj = state.iC ^ state.jj;
    state.jj = state.hi & ~state.jj;
    state.hQ = state.hS ^ state.hQ;
    state.jh = state.hQ ^ state.jh;
    state.ho = state.jh ^ state.ho;
    state.jj = state.ho ^ state.jj;
    state.hE = state.jj ^ state.hE;
    state.iT = state.hE ^ state.iT;
    state.jj = state.gB | state.iT;

    state.ho = state.gJ ^ state.hE;
    state.iU = state.ho ^ state.iU;
    state.iU = state.iU & ~state.gB;

    state.jh = state.gt | state.ho;
    // ho ^ (gt | ho) is the same as gt & ~ho. For example, gt=1100 and ho=1010 give 1110 ^ 1010 =
    // 0100, so jh keeps only the gt bits that ho lacks before gB is ORed in.
    state.jh = state.ho ^ state.jh;
    state.jh = state.gB | state.jh;

    state.hQ = state.gJ & ~state.hE;
    state.iC = state.hQ | state.hE;
    state.iC = state.iC & ~state.gt;
    state.iC = state.hE ^ state.iC;

    state.iu = state.hQ ^ state.iu;
    state.jh = state.iu ^ state.jh;

    state.iu = state.gt | state.hQ;
    state.iu = state.hE ^ state.iu;
    state.iu = state.gB & state.iu;

    state.gP = state.hQ & ~state.gt;
    state.gP = state.ho ^ state.gP;
    state.ho = state.gB | state.gP;
    state.iu = state.gP ^ state.iu;

    state.iU = state.gP ^ state.iU;
    state.iU = state.gd & ~state.iU;
    state.iU = state.jh ^ state.iU;

    // iq is never written in this method, so every AND and OR with it gates bits by a mask that
    // stays fixed for the whole call.
    state.jh = state.iq & state.iU;
    state.iU = state.iq | state.iU;

    state.gP = state.gJ | state.hE;
    state.gb = state.gB | state.gP;
    state.gb = state.iT ^ state.gb;
    state.gb = state.gd & ~state.gb;
    state.gb = state.iu ^ state.gb;

    state.iu = state.gP ^ state.gt;
    state.ho = state.iu ^ state.ho;

    state.hK = state.gP ^ state.hK;
    state.hK = state.hK & ~state.gB;

    state.gP = state.hE & ~state.gJ;
    state.iu = state.gP & ~state.gt;
    state.iu = state.hQ ^ state.iu;
    state.jj = state.iu ^ state.jj;
    state.jj = state.gd & state.jj;

    // gP holds hE & ~gJ at this point, so hE & ~gP simplifies to hE & gJ. For example, hE=1100 and
    // gJ=1010 give 1000.
    state.gP = state.hE & ~state.gP;
    state.gP = state.gt | state.gP;
    state.hK = state.gP ^ state.hK;
    state.hK = state.gd & state.hK;
    state.hK = state.ho ^ state.hK;
    state.jh = state.hK ^ state.jh;
    state.jh = state.jh ^ state.hi;
    state.iU = state.hK ^ state.iU;
    // ic is one of the accumulating fields. It keeps its prior bits, flipped wherever iU is 1, so
    // its result depends on the value it held before the call.
    state.ic = state.iU ^ state.ic;

    state.iU = state.gt | state.hE;
    state.iU = state.hE ^ state.iU;
    state.iU = state.gB | state.iU;
    state.iU = state.iC ^ state.iU;
    state.jj = state.iU ^ state.jj;

    state.iU = state.iq & state.jj;
    state.iU = state.gb ^ state.iU;
    state.iS = state.iU ^ state.iS;
    state.jj = state.iq | state.jj;
    state.jj = state.gb ^ state.jj;
    state.gG = state.jj ^ state.gG;
    state.hS = state.hS & ~state.gg;
    state.hS = state.ix ^ state.hS;
    state.ix = state.fY & state.gE;
    state.ji = state.ix ^ state.ji;
    state.iN = state.ji ^ state.iN;
    state.iN = state.gw & state.iN;
    state.iN = state.hS ^ state.iN;
    state.iN = state.iN & state.hi;

    state.hS = state.gg & ~state.ix;
    state.hS = state.hd ^ state.hS;

    state.hd = state.gg & state.ix;
    state.hd = state.hG ^ state.hd;
    state.hd = state.gw & ~state.hd;
    state.hd = state.hS ^ state.hd;
    state.hM = state.hd ^ state.hM;

    // gN takes in the freshly accumulated hM. The next blocks then use gN as the selector for
    // updating gV, hz, jc and hw.
    state.gN = state.hM ^ state.gN;
    state.gV = state.gN & ~state.gV;
    state.gV = state.hL ^ state.gV;
    state.gI = state.gV ^ state.gI;

    state.hz = state.gN & state.hz;
    state.hz = state.jg ^ state.hz;
    state.hZ = state.hz ^ state.hZ;

    state.jc = state.gN & ~state.jc;
    state.jc = state.hf ^ state.jc;
    state.gm = state.jc ^ state.gm;

    state.hw = state.gN & ~state.hw;
    state.hw = state.iL ^ state.hw;
    state.hw = state.hw ^ state.fY;

    state.ix = state.gg & ~state.ix;
    state.ix = state.iQ ^ state.ix;
    state.ix = state.gw & ~state.ix;
    state.ix = state.iV ^ state.ix;
    state.iN = state.ix ^ state.iN;
    state.gD = state.iN ^ state.gD;
    state.iN = state.gL ^ state.gD;
    state.iV = state.gT & ~state.iN;
    state.iQ = state.gT & state.iN;
    state.iQ = state.iN ^ state.iQ;
    state.iL = state.gT & ~state.iN;
    state.iL = state.iN ^ state.iL;

    state.iN = state.hb & ~state.iL;
    state.iL = state.iL ^ state.hb;

    state.jc = state.gD & ~state.gL;
    state.il = state.jc ^ state.il;
    state.hf = state.hb & ~state.il;

    state.hz = state.gD & ~state.jc;
    state.jg = state.gT & ~state.hz;
    state.jg = state.gD ^ state.jg;

    state.hz = state.gT & ~state.hz;
    state.gV = state.gT & ~state.gD;
    state.hL = state.gT & ~state.gD;
    state.hL = state.gL ^ state.hL;
    state.hL = state.hb | state.hL;

    state.hM = state.gT & ~state.gD;
    state.hd = state.gL & state.gD;
    state.hS = state.hd & ~state.hb;
    state.hS = state.iV ^ state.hS;
    state.hS = state.hj | state.hS;

    state.gV = state.hd ^ state.gV;
    state.hG = state.gV & ~state.hb;
    state.hG = state.il ^ state.hG;
    state.hG = state.hG & ~state.hj;

    state.gV = state.gV & state.hb;
    state.gV = state.hp ^ state.gV;
    state.gV = state.gV & ~state.hj;
    state.gV = state.hf ^ state.gV;
    state.gV = state.hJ & state.gV;

    state.hf = state.gT & state.hd;
    state.hf = state.gL ^ state.hf;
    state.hp = state.hf & state.hb;
    state.hf = state.hf & state.hb;

    state.hd = state.gT & state.hd;
    state.il = state.gL & ~state.gD;
    state.ji = state.hb & ~state.il;
    state.ji = state.iQ ^ state.ji;
    state.hS = state.ji ^ state.hS;

    state.ji = state.gT & ~state.il;
    state.ji = state.jc ^ state.ji;
    state.iN = state.ji ^ state.iN;

    state.if__2 = state.iN ^ state.if__2;
    state.gV = state.if__2 ^ state.gV;
    state.hc = state.gV ^ state.hc;

    state.il = state.gT & state.il;
    state.gV = state.gD | state.gL;

    state.hz = state.gV ^ state.hz;
    state.hL = state.hz ^ state.hL;
    state.hL = state.hj | state.hL;
    state.hL = state.iL ^ state.hL;

    state.hp = state.hz ^ state.hp;

    state.hz = state.gT & ~state.gV;
    state.hz = state.hz & state.hb;
    state.hz = state.il ^ state.hz;
    state.hG = state.hz ^ state.hG;
    state.hG = state.hJ & ~state.hG;
    state.hG = state.hS ^ state.hG;
    state.hG = state.hG ^ state.gg;
    state.hS = state.hG & ~state.hw;

    state.hY = state.gV ^ state.hY;
    state.hf = state.hY ^ state.hf;
    state.hY = state.gT & ~state.gV;
    state.hY = state.jc ^ state.hY;

    state.hd = state.gV ^ state.hd;
    state.hd = state.hb & ~state.hd;
    state.hd = state.iV ^ state.hd;

    state.hM = state.gV ^ state.hM;
    state.gV = state.hb & ~state.hM;
    state.gV = state.jg ^ state.gV;
    state.gV = state.hj | state.gV;
    state.gV = state.hd ^ state.gV;
    state.gV = state.hJ & state.gV;

    state.hM = state.hb & ~state.hM;
    state.hM = state.hY ^ state.hM;
    state.hM = state.hM & ~state.hj;

    state.hM = state.hf ^ state.hM;
    state.hM = state.hJ & ~state.hM;
    state.hM = state.hL ^ state.hM;

    state.gi = state.hM ^ state.gi;

    state.hM = state.hb & state.gD;
    state.hM = state.iQ ^ state.hM;
    state.hM = state.hj | state.hM;
    state.hM = state.hp ^ state.hM;

    state.gV = state.hM ^ state.gV;

    state.it = state.gV ^ state.it;

    state.gH = state.fY | state.gH;
    state.gH = state.gY ^ state.gH;
    state.in = state.gH ^ state.in;
    state.hh = state.in ^ state.hh;
    state.in = state.hh | state.gf;

    state.in = state.gf ^ state.in;
    state.in = state.gn & state.in;
    state.in = state.hh ^ state.in;

    state.gH = state.hk & ~state.hh;
    state.gH = state.gl ^ state.gH;

    state.gY = state.gB & ~state.hh;
    state.gY = state.hk ^ state.gY;

    state.gV = state.gZ & state.gY;
    state.hM = state.gZ & ~state.gY;

    state.hp = state.hk & ~state.hh;
    state.hp = state.hp & ~state.gZ;
    state.hp = state.gf & ~state.hp;

    state.iQ = state.gL & ~state.hh;
    state.iQ = state.iQ & ~state.gD;

    state.hL = state.hh | state.iH;
    state.hL = state.iv ^ state.hL;

    state.hf = state.hl & ~state.hh;
    state.hf = state.iG ^ state.hf;
    state.hf = state.gn & ~state.hf;

    state.hY = state.gl & ~state.hh;
    state.hY = state.gJ ^ state.hY;
    state.hY = state.gZ & ~state.hY;
    state.hY = state.gH ^ state.hY;
    state.hY = state.gf & state.hY;

    state.gH = state.hh | state.gJ;

    state.gH = state.fZ ^ state.gH;
    state.gV = state.gH ^ state.gV;

    state.gH = state.hk & ~state.hh;
    state.gH = state.gJ ^ state.gH;
    state.gH = state.gZ & ~state.gH;

    state.hd = state.gL & ~state.hh;
    state.hd = state.hl ^ state.hd;
    state.hd = state.hd & state.gn;
    state.hd = state.iK ^ state.hd;

    state.hl = state.hh | state.iv;
    state.hl = state.gf ^ state.hl;

    state.jg = state.gn | state.hl;
    state.jg = state.iK ^ state.jg;
    state.jg = state.jg & ~state.gD;
    state.hl = state.hl & ~state.gn;

    state.iH = state.iH & ~state.hh;
    state.iH = state.gL ^ state.iH;
    state.iH = state.gn & ~state.iH;
    state.iH = state.hL ^ state.iH;
    state.iH = state.gD | state.iH;

    state.hL = state.hh | state.iM;
    state.hL = state.hk ^ state.hL;

    state.iV = state.gJ ^ state.hh;

    state.gU = state.hh | state.gU;
    state.gU = state.gf ^ state.gU;

    state.iM = state.hh | state.iM;
    state.iM = state.gl ^ state.iM;
    state.hM = state.iM ^ state.hM;

    state.iM = state.iK & ~state.hh;
    // iK ^ (iK & ~hh) simplifies to iK & hh. For example, iK=1110 and hh=1010 give 1010 before the
    // gn mask is applied.
    state.iM = state.iK ^ state.iM;
    state.iM = state.iM & ~state.gn;
    state.iM = state.gD | state.iM;

    state.jc = state.gB & ~state.hh;
    state.jc = state.gz ^ state.jc;
    state.jc = state.gZ & ~state.jc;

    state.gz = state.gB ^ state.hh;
    state.hA = state.gz ^ state.hA;
    state.hY = state.hA ^ state.hY;

    state.iK = state.hh | state.iK;
    state.iK = state.ht ^ state.iK;
    state.iK = state.gD | state.iK;
    state.iK = state.gU ^ state.iK;
    state.iK = state.gv | state.iK;

    state.ia = state.ia & ~state.hh;
    state.ia = state.gJ ^ state.ia;
    state.ia = state.gZ & ~state.ia;
    state.ia = state.iV ^ state.ia;

    state.iG = state.iG ^ state.hh;

    state.hf = state.iG ^ state.hf;
    state.iH = state.hf ^ state.iH;
    state.iK = state.iH ^ state.iK;

    state.gW = state.iK ^ state.gW;

    state.iK = state.gW | state.gG;
    state.iH = state.gW | state.gG;
    state.hf = state.gW | state.gG;
    state.iG = state.gG & ~state.gW;

    state.hy = state.hy ^ state.hh;

    state.iV = state.gZ & state.hy;
    state.iV = state.hL ^ state.iV;
    state.hL = state.gf & ~state.iV;
    state.hL = state.iV ^ state.hL;
    state.hL = state.hL & ~state.gR;

    state.iV = state.gZ & state.hy;
    state.iV = state.gz ^ state.iV;
    state.iV = state.gf & state.iV;
    state.iV = state.ia ^ state.iV;
    state.hL = state.iV ^ state.hL;

    state.ga = state.hL ^ state.ga;
    state.hy = state.hy | state.gZ;
    state.hy = state.gf & ~state.hy;

    state.hL = state.hh | state.iv;
    state.hL = state.hL & ~state.gD;
    state.hL = state.in ^ state.hL;
    state.hL = state.hL & ~state.gv;

    state.in = state.hh | state.hk;
    state.in = state.gB ^ state.in;

    state.gH = state.in ^ state.gH;
    state.hp = state.gH ^ state.hp;

    state.hN = state.in ^ state.hN;
    state.hN = state.gf & ~state.hN;
    state.hN = state.hM ^ state.hN;

    state.hM = state.hh | state.iv;
    // hh | iv XORed with iv is hh & ~iv. This value is then XORed into iQ and ORed with gv.
    state.hM = state.iv ^ state.hM;
    state.iQ = state.hM ^ state.iQ;
    state.iQ = state.iQ | state.gv;

    state.hM = state.hh | state.gB;
    state.hM = state.gZ & ~state.hM;
    state.hM = state.gl ^ state.hM;
    state.hM = state.gf & ~state.hM;
    state.hM = state.gJ ^ state.hM;
    state.hM = state.hM | state.gR;
    state.hM = state.hY ^ state.hM;

    state.gu = state.hM ^ state.gu;
    state.hM = state.gm & ~state.gu;

    state.hY = state.gu ^ state.gm;

    state.gl = state.gZ & ~state.hh;
    state.gl = state.gY ^ state.gl;
    state.hy = state.gl ^ state.hy;
    state.hy = state.gR | state.hy;
    state.hy = state.hp ^ state.hy;

    state.gc = state.hy ^ state.gc;

    state.hy = state.gc & ~state.gW;
    state.hp = state.gc & ~state.gG;
    state.gl = state.hp & ~state.gW;
    state.gY = state.hp & ~state.gW;
    state.in = state.hp & ~state.gW;

    state.gH = state.gW | state.gc;
    // gc ^ (gW | gc) is gW & ~gc. For example, gW=0110 and gc=0011 give 0111 ^ 0011 = 0100.
    state.gH = state.gc ^ state.gH;
    state.iV = state.gG ^ state.gc;

    state.ia = state.iV & ~state.gW;
    state.hy = state.iV ^ state.hy;

    state.gz = state.iV & ~state.gW;

    state.iV = state.gW | state.iV;
    state.iV = state.gG ^ state.iV;

    state.hf = state.gc ^ state.hf;

    state.ht = state.gW | state.gc;
    state.ht = state.hp ^ state.ht;

    state.hA = state.gc ^ state.gW;
    state.hz = state.gc & ~state.gW;
    state.il = state.gc & ~state.gW;

    state.iL = state.gG | state.gc;
    state.iG = state.iL ^ state.iG;

    state.if__2 = state.gW | state.iL;
    state.if__2 = state.hp ^ state.if__2;

    state.in = state.iL ^ state.in;
    state.il = state.iL ^ state.il;

    state.hp = state.iL & ~state.gc;
    state.iK = state.hp ^ state.iK;

    state.hp = state.gW | state.iL;
    state.iN = state.gW | state.gc;

    state.ji = state.gG & ~state.gc;
    state.jj = state.ji & ~state.gW;
    state.jj = state.gG ^ state.jj;

    state.hz = state.ji ^ state.hz;
    state.gb = state.ji & ~state.gW;
    state.gb = state.iL ^ state.gb;

    state.gz = state.ji ^ state.gz;
    state.ji = state.gG & state.gc;
    state.ia = state.ji ^ state.ia;
    state.iH = state.ji ^ state.iH;
    state.gY = state.ji ^ state.gY;
    state.iU = state.gW | state.ji;
    state.iU = state.gG ^ state.iU;
    state.ji = state.gc & ~state.ji;

    state.iC = state.iv & ~state.hh;
    state.iC = state.gL ^ state.iC;
    state.ig = state.iC ^ state.ig;

    state.ig = state.ig & ~state.gD;
    state.ig = state.hd ^ state.ig;
    state.ig = state.gv | state.ig;

    state.hl = state.iC ^ state.hl;
    state.jg = state.hl ^ state.jg;
    state.iQ = state.jg ^ state.iQ;
    // ir accumulates the iQ chain. Right after, iQ and jg are rebuilt as gc and hc masked by ~ir,
    // so the accumulation must come before those reads.
    state.ir = state.iQ ^ state.ir;
    state.iQ = state.gc & ~state.ir;
    state.jg = state.hc & ~state.ir;
    state.fZ = state.fZ & ~state.hh;
    state.fZ = state.hk ^ state.fZ;
    state.jc = state.fZ ^ state.jc;
    state.jc = state.gf & state.jc;

    state.jc = state.gV ^ state.jc;
    state.jc = state.gR | state.jc;
    state.jc = state.hN ^ state.jc;
    state.jc = state.jc ^ state.go;
    state.hN = state.hw | state.jc;

    state.gV = state.jc & ~state.hw;
    state.fZ = state.hG | state.jc;

    state.iv = state.iv & ~state.hh;
    state.iv = state.iv & ~state.gn;
    state.iv = state.hh ^ state.iv;
    state.iv = state.gD | state.iv;
    state.iv = state.hX ^ state.iv;
    state.hL = state.iv ^ state.hL;
    state.gE = state.hL ^ state.gE;

    state.hL = state.gL & ~state.hh;
    state.hL = state.gf ^ state.hL;
    state.hL = state.hL & ~state.gn;
    state.hL = state.gU ^ state.hL;

    state.iM = state.hL ^ state.iM;

    state.ig = state.iM ^ state.ig;

    state.ha = state.ig ^ state.ha;
    state.ig = state.ha | state.jh;

    // iY is cleared wherever the old fY has 1s, then mixed with gp and gated by hi. It becomes the
    // value XORed into gh two lines later.
    state.iY = state.iY & ~state.fY;
    state.iY = state.gp ^ state.iY;
    state.iY = state.hi & state.iY;
    state.iY = state.hm ^ state.iY;
    state.gh = state.iY ^ state.gh;
    state.iY = state.iR ^ state.gh;

    state.hm = state.gh & ~state.iD;
    state.gp = state.hJ & state.hm;
    state.hm = state.hJ & ~state.hm;
    state.hm = state.ja ^ state.hm;
    state.hm = state.ih & state.hm;

    state.iM = state.gh & ~state.ik;
    state.iM = state.iD ^ state.iM;
    state.iM = state.hJ & state.iM;

    state.hL = state.gh & ~state.iD;
    state.hL = state.ik ^ state.hL;
    state.gU = state.hJ & state.hL;
    state.gU = state.iY ^ state.gU;
    state.hm = state.gU ^ state.hm;

    state.gU = state.hJ | state.hL;
    state.gU = state.ih & state.gU;

    state.iY = state.gh & state.iD;
    state.iY = state.hB ^ state.iY;
    state.iv = state.hJ & state.iY;

    state.iY = state.hJ & state.iY;
    state.hX = state.gh & state.iD;
    state.hX = state.ik ^ state.hX;
    state.hX = state.hJ & ~state.hX;
    state.hk = state.gh & ~state.iD;
    state.hk = state.hB ^ state.hk;
    state.iY = state.hk ^ state.iY;
    state.iY = state.ih & ~state.iY;
    state.hk = state.gh & ~state.iD;
    state.hk = state.ja ^ state.hk;
    state.hk = state.hJ & state.hk;
    state.hk = state.ih & ~state.hk;

    state.hB = state.ja ^ state.gh;
    state.iM = state.hB ^ state.iM;

    state.hB = state.hB & ~state.hJ;
    state.hI = state.gh & ~state.hI;
    state.hI = state.ja ^ state.hI;
    state.hB = state.hI ^ state.hB;
    state.hB = state.ih & state.hB;

    state.hB = state.iM ^ state.hB;
    state.hB = state.hj | state.hB;
    state.iM = state.iD ^ state.gh;
    state.iM = state.hJ & state.iM;

    state.iM = state.hI ^ state.iM;
    state.hI = state.gh & ~state.hq;
    state.gp = state.hI ^ state.gp;

    state.iY = state.gp ^ state.iY;
    state.iY = state.iY & state.hj;

    state.iR = state.gh & ~state.iR;
    state.iR = state.hq ^ state.iR;
    state.iI = state.iR ^ state.iI;
    state.iI = state.ih & ~state.iI;

    state.iI = state.hj & ~state.iI;
    state.iI = state.hm ^ state.iI;
    state.gM = state.iI ^ state.gM;

    state.iv = state.iR ^ state.iv;
    state.iv = state.ih & state.iv;
    state.iv = state.iM ^ state.iv;
    state.iv = state.iv & state.hj;

    state.iM = state.gh & state.iD;
    state.iM = state.iD ^ state.iM;
    state.iM = state.hJ & ~state.iM;
    state.iM = state.hL ^ state.iM;

    state.hk = state.iM ^ state.hk;

    state.iv = state.hk ^ state.iv;
    state.gC = state.iv ^ state.gC;

    state.iv = state.gC & ~state.gu;

    state.iM = state.gC & ~state.iv;
    state.iM = state.iM ^ state.gm;

    state.hL = state.jh | state.gC;
    state.iR = state.ha | state.hL;
    state.iI = state.gC & ~state.jh;
    // iI holds gC & ~jh here, so gC & ~iI simplifies to gC & jh. For example, gC=1100 and jh=1010
    // give 1000.
    state.hm = state.gC & ~state.iI;
    state.hq = state.gm & ~state.gC;
    state.gp = state.gC & state.gu;
    state.hq = state.gp ^ state.hq;
    state.hI = state.gm & state.gp;
    state.ja = state.jh ^ state.gC;

    state.hl = state.gm & state.gC;
    state.hl = state.iv ^ state.hl;
    state.iC = state.gm & state.gC;
    state.iC = state.gp ^ state.iC;

    state.gp = state.gu & ~state.gC;
    state.hd = state.gp | state.gC;
    state.hd = state.hd ^ state.gm;
    state.hI = state.gp ^ state.hI;
    state.hK = state.gm & state.gC;
    state.hK = state.gp ^ state.hK;
    state.gp = state.gm & ~state.gC;
    state.gp = state.iv ^ state.gp;
    state.ho = state.gm & ~state.gC;

    state.gP = state.jh & ~state.gC;
    state.iu = state.gC | state.gP;
    state.hQ = state.gu ^ state.gC;
    state.iT = state.gm & ~state.hQ;
    // hQ ^ (gm & ~hQ) equals hQ | gm. Where hQ is 1 the result is 1, and elsewhere it copies gm.
    state.iT = state.hQ ^ state.iT;
    state.hH = state.gm & state.hQ;
    // hQ ^ (gm & hQ) equals hQ & ~gm. So hH and iT, built from the same two inputs, end up as the
    // AND-NOT and the OR of hQ and gm.
    state.hH = state.hQ ^ state.hH;
    state.ho = state.hQ ^ state.ho;
    state.iP = state.gm & state.hQ;
    state.iP = state.gC ^ state.iP;

    state.ii = state.gm & state.gC;
    state.ii = state.gu ^ state.ii;
    state.iw = state.jh & state.gC;

    state.hB = state.hk ^ state.hB;
    state.gy = state.hB ^ state.gy;
    state.hF = state.gh & state.hF;
    state.hF = state.iD ^ state.hF;
    state.hX = state.hF ^ state.hX;
    state.gU = state.hX ^ state.gU;
    state.iY = state.gU ^ state.iY;

    state.gk = state.iY ^ state.gk;
    state.iQ = state.gk & ~state.iQ;
    state.go = state.go & state.fY;
    state.go = state.hn ^ state.go;
    state.go = state.gg | state.go;
    state.hW = state.go ^ state.hW;
    state.hW = state.hW & ~state.hi;
    state.hW = state.ix ^ state.hW;
    state.iX = state.hW ^ state.iX;
    state.hW = state.iX & ~state.je;

    state.ix = state.gr | state.hW;
    state.hW = state.gr | state.hW;

    state.hO = state.iX & state.hO;
    state.hO = state.jk ^ state.hO;
    state.hO = state.hv & ~state.hO;
    state.jd = state.iX & ~state.jd;
    state.jd = state.jm ^ state.jd;
    state.jm = state.iX & ~state.je;
    // je ^ (iX & ~je) equals je | iX. For example, je=1000 and iX=0011 give 1011 before gr masks
    // it.
    state.jm = state.je ^ state.jm;
    state.jm = state.gr & state.jm;
    state.hU = state.iX & ~state.hU;
    state.hU = state.ij ^ state.hU;
    state.hU = state.hv & ~state.hU;
    state.iW = state.iW & ~state.iX;
    state.ij = state.iX & ~state.gr;
    state.jk = state.iX & state.je;
    state.go = state.iX & ~state.hx;
    state.go = state.hV ^ state.go;
    state.gg = state.iX & state.iZ;

    state.gg = state.iO ^ state.gg;
    state.gg = state.hv & ~state.gg;
    state.gA = state.iX & ~state.gA;
    state.gA = state.hs ^ state.gA;
    state.gA = state.hv & ~state.gA;
    state.gA = state.jd ^ state.gA;
    state.jd = state.iX & state.je;
    state.jd = state.je ^ state.jd;
    state.jd = state.jd & ~state.gr;
    state.hs = state.he | state.iX;
    state.hs = state.hV ^ state.hs;
    state.gg = state.hs ^ state.gg;
    state.hs = state.iX & state.hV;
    state.hs = state.jf ^ state.hs;
    state.hs = state.hv & state.hs;
    state.hs = state.is ^ state.hs;
    state.hs = state.iq & ~state.hs;
    state.hs = state.gA ^ state.hs;
    state.gS = state.hs ^ state.gS;
    state.hT = state.iX & ~state.hT;
    state.hT = state.he ^ state.hT;
    state.hT = state.hv & state.hT;
    state.hT = state.go ^ state.hT;
    state.iz = state.iX & ~state.iz;
    state.iz = state.jf ^ state.iz;
    state.hO = state.iz ^ state.hO;
    state.iZ = state.iX & state.iZ;
    state.iZ = state.jb ^ state.iZ;
    state.iZ = state.iq & ~state.iZ;
    state.iZ = state.hO ^ state.iZ;

    state.gs = state.iZ ^ state.gs;
    state.iZ = state.gs | state.gc;
    state.hO = state.gs & ~state.ir;
    state.jb = state.gs ^ state.gc;
    state.iz = state.jb & ~state.ir;
    state.iz = state.gs ^ state.iz;
    state.iz = state.gk & ~state.iz;
    state.jf = state.jb & ~state.ir;
    state.jf = state.iZ ^ state.jf;
    state.jf = state.gk & ~state.jf;
    state.iZ = state.jb & ~state.ir;
    state.iZ = state.gc ^ state.iZ;
    state.iQ = state.iZ ^ state.iQ;
    state.hO = state.jb ^ state.hO;
    state.hO = state.gk & state.hO;

    state.iZ = state.ir | state.jb;
    state.iZ = state.gs ^ state.iZ;
    state.jf = state.iZ ^ state.jf;
    state.iZ = state.ir | state.jb;
    state.iZ = state.jb ^ state.iZ;
    state.jb = state.iZ & state.gk;
    state.iZ = state.iZ & ~state.gk;

    state.go = state.gc & ~state.gs;

    state.he = state.ir | state.go;
    state.hs = state.gk & ~state.go;
    state.jb = state.go ^ state.jb;
    state.jb = state.gI | state.jb;

    state.gA = state.go & ~state.ir;
    state.is = state.ir | state.gs;
    state.iO = state.gc & state.gs;
    state.is = state.iO ^ state.is;
    state.hO = state.is ^ state.hO;
    state.jb = state.hO ^ state.jb;

    state.hO = state.gs & ~state.gc;
    state.is = state.hO & ~state.ir;
    state.is = state.go ^ state.is;
    state.hs = state.is ^ state.hs;
    state.hs = state.gI | state.hs;
    state.hs = state.jf ^ state.hs;
    state.jf = state.it & ~state.hs;
    state.hs = state.hs & ~state.it;

    state.is = state.gk & ~state.hO;
    state.is = state.gA ^ state.is;
    state.is = state.is & ~state.gI;
    state.he = state.hO ^ state.he;
    state.iz = state.he ^ state.iz;
    state.is = state.iz ^ state.is;
    state.iz = state.it | state.is;
    state.iz = state.jb ^ state.iz;
    state.gj = state.iz ^ state.gj;
    state.is = state.is & state.it;
    state.is = state.jb ^ state.is;
    // is keeps the jb/it mixture XORed with hv. hv is never written in this method, so this final
    // step adds a fixed mask.
    state.is = state.is ^ state.hv;
    state.iZ = state.hO ^ state.iZ;
    state.iZ = state.gI | state.iZ;
    state.iZ = state.iQ ^ state.iZ;
    state.hs = state.iZ ^ state.hs;

    // gZ stores the hs mixture. gZ was already used as a mask earlier in the hh block, so only
    // later calls see this new value there.
    state.gZ = state.hs ^ state.gZ;

    state.jf = state.iZ ^ state.jf;

    state.hj = state.jf ^ state.hj;

    state.hV = state.iX & ~state.hV;
    state.hV = state.hC ^ state.hV;
    state.hU = state.hV ^ state.hU;
    state.hU = state.iq & ~state.hU;
    state.hU = state.hT ^ state.hU;
    // iB accumulates. The next lines split it against ir and hc into several related masks (hT,
    // hV, hC, jf, iZ, hs), and only some of these are read again in this method.
    state.iB = state.hU ^ state.iB;

    state.hU = state.iB | state.hM;
    state.hT = state.iB & ~state.ir;
    state.hV = state.iB & ~state.ir;
    state.hC = state.hV & state.hc;
    state.hV = state.hV & state.hc;
    state.jf = state.hc | state.iB;
    state.jf = state.jf & ~state.gI;
    state.iZ = state.ir | state.iB;
    state.hs = state.hc & ~state.iZ;
    state.iZ = state.hc & state.iZ;

    state.hx = state.iX & state.hx;
    state.hx = state.ib ^ state.hx;
    state.hx = state.hv & ~state.hx;
    state.hx = state.iW ^ state.hx;
    state.hx = state.iq & ~state.hx;
    state.hx = state.gg ^ state.hx;

    state.iE = state.hx ^ state.iE;

    state.hx = state.iE & ~state.ga;
    state.hx = state.hx & ~state.iS;

    state.gg = state.iE | state.gy;
    state.iW = state.ga | state.gg;
    state.iW = state.gg ^ state.iW;
    state.iW = state.gG & state.iW;
    state.ib = state.gg & ~state.ga;
    state.ib = state.iE ^ state.ib;
    state.iQ = state.gG & state.ib;

    state.ib = state.ib & ~state.gG;
    state.hO = state.gg & ~state.ga;

    state.jb = state.gg & ~state.ga;
    state.iz = state.gg & ~state.gy;
    state.he = state.ga | state.iz;
    state.he = state.iE ^ state.he;
    state.iz = state.ga | state.iz;
    state.iz = state.iz | state.gG;
    state.gA = state.iE & ~state.gy;
    state.go = state.gA & ~state.ga;
    state.go = state.gy ^ state.go;
    state.gA = state.gA & ~state.ga;
    state.iO = state.iE & ~state.ga;
    state.hn = state.iE ^ state.gy;
    state.iY = state.hn & ~state.ga;
    state.gU = state.gG | state.iY;
    state.gU = state.he ^ state.gU;
    state.iY = state.iY & ~state.gG;
    state.iY = state.go ^ state.iY;
    state.jb = state.hn ^ state.jb;
    state.jb = state.jb & ~state.gG;
    state.jb = state.he ^ state.jb;
    state.jb = state.jb | state.hZ;
    state.ib = state.hn ^ state.ib;
    state.gA = state.hn ^ state.gA;
    state.go = state.gG & state.gA;
    state.go = state.hZ | state.go;
    state.go = state.gU ^ state.go;
    state.gA = state.gG & ~state.gA;
    state.gA = state.he ^ state.gA;
    state.jb = state.gA ^ state.jb;
    state.gA = state.iE & ~state.ga;
    // iE ^ (iE & ~ga) equals iE & ga. For example, iE=1110 and ga=0110 give 0110.
    state.gA = state.iE ^ state.gA;
    state.he = state.gA & ~state.gG;
    state.iW = state.gA ^ state.iW;
    state.gU = state.ga | state.iE;
    state.gU = state.gg ^ state.gU;
    state.gU = state.gU | state.gG;
    state.gU = state.ga ^ state.gU;
    state.gU = state.hZ | state.gU;
    state.gU = state.ib ^ state.gU;
    state.ib = state.iE & state.gy;
    // ib holds iE & gy here, so gy & ~ib simplifies to gy & ~iE before ga is ORed in.
    state.gg = state.gy & ~state.ib;
    state.gg = state.ga | state.gg;
    state.hX = state.ib ^ state.ga;
    state.iQ = state.hX ^ state.iQ;
    state.iQ = state.iQ & ~state.hZ;
    state.he = state.ib ^ state.he;
    state.he = state.he & ~state.hZ;
    state.ib = state.gy & ~state.iE;
    state.hF = state.ib & ~state.gG;
    state.hF = state.gA ^ state.hF;
    state.hF = state.hF & ~state.hZ;
    state.hF = state.iW ^ state.hF;
    state.hF = state.gi & ~state.hF;
    state.iW = state.ib & ~state.ga;
    state.iz = state.iW ^ state.iz;
    state.iz = state.gi & state.iz;
    state.iz = state.jb ^ state.iz;
    state.gR = state.iz ^ state.gR;
    state.gg = state.ib ^ state.gg;
    state.gg = state.gG & ~state.gg;
    state.gg = state.hn ^ state.gg;
    state.iQ = state.gg ^ state.iQ;
    state.hF = state.iQ ^ state.hF;
    // gL accumulates the hF chain here. gL was read many times earlier in the call with its old
    // value, and the next lines combine the new value with hj.
    state.gL = state.hF ^ state.gL;
    state.hF = state.gL & state.hj;
    state.iQ = state.gL & ~state.hj;
    state.gg = state.gL & ~state.hj;
    state.gg = state.hj ^ state.gg;
    state.hO = state.ib ^ state.hO;
    state.hO = state.hO & ~state.gG;
    state.hO = state.hX ^ state.hO;
    state.he = state.hO ^ state.he;
    state.he = state.gi & ~state.he;
    state.he = state.gU ^ state.he;
    state.gF = state.he ^ state.gF;
    state.ib = state.ib ^ state.ga;
    state.ib = state.gG & ~state.ib;
    state.ib = state.ga ^ state.ib;
    state.ib = state.ib | state.hZ;
    state.ib = state.iY ^ state.ib;
    state.ib = state.gi & state.ib;
    state.ib = state.go ^ state.ib;
    state.iD = state.ib ^ state.iD;

    state.fY = state.ie & ~state.fY;
    state.fY = state.iA ^ state.fY;
    state.fY = state.hi & ~state.fY;
    state.fY = state.hr ^ state.fY;
    state.iy = state.fY ^ state.iy;
    state.jk = state.iy ^ state.jk;

    state.jk = state.jk | state.gr;
    state.fY = state.iX & state.iy;
    state.hr = state.je & state.iy;
    state.hi = state.iy & ~state.hr;
    state.iA = state.iX & ~state.hi;
    state.iA = state.hi ^ state.iA;
    state.iA = state.iA | state.gr;
    state.hi = state.iX & ~state.hr;
    state.hi = state.hr ^ state.hi;
    state.hi = state.hi & ~state.gr;
    state.ie = state.gr & ~state.hr;
    state.ib = state.iX & ~state.hr;
    state.go = state.gr & state.hr;
    state.iY = state.iX & ~state.hr;
    state.he = state.iX & state.hr;
    state.he = state.iy ^ state.he;
    state.hW = state.he ^ state.hW;
    state.hW = state.im & state.hW;
    state.hi = state.he ^ state.hi;
    state.gU = state.iy & ~state.je;
    state.hO = state.iX & state.gU;
    state.hO = state.gU ^ state.hO;
    state.ie = state.hO ^ state.ie;
    state.ie = state.im & ~state.ie;
    state.hO = state.hO & ~state.gr;
    state.hX = state.iX & state.gU;
    state.hX = state.je ^ state.hX;
    state.ix = state.hX ^ state.ix;
    state.ix = state.im & ~state.ix;
    state.ix = state.hO ^ state.ix;
    state.ix = state.hv & ~state.ix;
    state.fY = state.gU ^ state.fY;
    state.jk = state.fY ^ state.jk;
    state.jk = state.im & ~state.jk;
    state.fY = state.iX & state.gU;
    state.fY = state.hr ^ state.fY;
    state.go = state.fY ^ state.go;
    state.go = state.im & ~state.go;
    state.go = state.hi ^ state.go;
    state.hi = state.gr & ~state.fY;
    state.hi = state.he ^ state.hi;
    state.jk = state.hi ^ state.jk;
    state.jk = state.hv & state.jk;
    state.hi = state.iy & ~state.gr;
    state.he = state.je ^ state.iy;
    state.hr = state.iX & ~state.he;
    state.hO = state.he ^ state.iX;
    state.iA = state.hO ^ state.iA;
    state.hO = state.iX & ~state.he;
    state.hO = state.gU ^ state.hO;
    state.hO = state.hO ^ state.gr;
    state.ib = state.he ^ state.ib;
    state.jd = state.ib ^ state.jd;
    state.hW = state.jd ^ state.hW;
    state.hW = state.hv & ~state.hW;
    state.jd = state.gr & ~state.iy;
    state.jd = state.fY ^ state.jd;
    state.jd = state.im & state.jd;
    state.fY = state.iy | state.je;
    state.iY = state.fY ^ state.iY;
    state.hi = state.iY ^ state.hi;
    state.jd = state.hi ^ state.jd;
    state.jk = state.jd ^ state.jk;

    state.gw = state.jk ^ state.gw;

    state.jk = state.gw & ~state.hG;
    // gw ^ (gw & ~hG) equals gw & hG. For example, gw=1101 and hG=0110 give 0100 before hw is ORed
    // in.
    state.jk = state.gw ^ state.jk;
    state.jk = state.hw | state.jk;

    state.jd = state.gw ^ state.ga;
    state.hi = state.iE & state.jd;
    state.hi = state.ga ^ state.hi;
    state.iY = state.jd ^ state.iE;
    state.ib = state.iS | state.jd;
    state.he = state.iE & state.jd;
    state.gU = state.iE & state.gw;
    state.hX = state.ga | state.gw;
    state.hX = state.iE & ~state.hX;
    state.hX = state.hX & ~state.iS;
    state.hn = state.gw & state.ga;
    state.iz = state.iE & state.hn;
    // hn ^ (iE & hn) equals hn & ~iE, where hn is gw & ga. iz is then folded into ib and later
    // masked by iS and gM.
    state.iz = state.hn ^ state.iz;
    state.ib = state.iz ^ state.ib;
    state.ib = state.gM & ~state.ib;
    state.ib = state.gE | state.ib;
    state.iz = state.iz & ~state.iS;
    state.jb = state.iS | state.hn;
    state.jb = state.iY ^ state.jb;
    state.hn = state.hn & ~state.iS;
    state.hn = state.hi ^ state.hn;
    state.hn = state.gM & ~state.hn;

    state.iY = state.gw & ~state.jc;
    state.iW = state.iY ^ state.hG;
    state.iW = state.iW & ~state.hw;
    state.gA = state.hG | state.iY;
    state.gA = state.iY ^ state.gA;
    state.iW = state.gA ^ state.iW;
    state.gA = state.iY & ~state.hG;
    state.hB = state.jc | state.iY;
    state.hk = state.hB & ~state.hG;
    state.gq = state.hB ^ state.hG;
    state.io = state.hw | state.gq;
    state.io = state.hk ^ state.io;
    state.io = state.io & ~state.gE;

    state.hB = state.hB & ~state.hG;
    state.iJ = state.gw & ~state.hG;
    state.hP = state.hG | state.gw;
    state.hR = state.gw & ~state.hG;
    state.hu = state.ga & ~state.gw;
    state.hX = state.hu ^ state.hX;
    state.hn = state.hX ^ state.hn;
    state.hn = state.hn & ~state.gE;
    state.hX = state.iE & state.hu;
    state.hX = state.hX & ~state.iS;
    state.ip = state.iS & state.hu;
    state.hu = state.ga & ~state.hu;
    state.he = state.hu ^ state.he;
    state.gx = state.iE & ~state.hu;
    state.gx = state.jd ^ state.gx;
    state.gx = state.iS | state.gx;
    state.gU = state.hu ^ state.gU;
    state.hu = state.iE & ~state.gw;
    state.iz = state.hu ^ state.iz;
    state.iz = state.gM & ~state.iz;
    state.iz = state.jb ^ state.iz;
    state.hn = state.iz ^ state.hn;
    // hn ends XORed with gr, which is never written in this method. The following lines split hn
    // against is into several AND and AND-NOT forms.
    state.hn = state.hn ^ state.gr;
    state.iz = state.hn & ~state.is;
    state.jb = state.hn & state.is;
    state.jb = state.is ^ state.jb;
    state.hu = state.hn & state.is;
    state.iF = state.hn & ~state.is;
    state.iF = state.is ^ state.iF;
    state.jo = state.hn & state.is;

    state.hD = state.gw ^ state.jc;
    state.hR = state.hD ^ state.hR;
    state.jn = state.hR & ~state.hw;
    state.jn = state.gE | state.jn;
    state.hD = state.hD ^ state.hG;
    state.gV = state.hD ^ state.gV;
    state.hD = state.jc & ~state.gw;
    state.jl = state.hG | state.hD;
    state.hN = state.jl ^ state.hN;
    state.jl = state.hN & ~state.gE;
    state.jl = state.hN ^ state.jl;
    state.jl = state.jh & ~state.jl;
    state.iJ = state.hD ^ state.iJ;
    state.jk = state.iJ ^ state.jk;
    state.jk = state.gE | state.jk;
    state.jk = state.gV ^ state.jk;
    state.jl = state.jk ^ state.jl;
    state.gN = state.jl ^ state.gN;
    state.iJ = state.hw & ~state.iJ;
    state.iJ = state.gE | state.iJ;
    state.hB = state.hD ^ state.hB;
    state.jl = state.hD ^ state.hG;
    state.jl = state.hw & ~state.jl;
    state.jl = state.hR ^ state.jl;
    state.iJ = state.jl ^ state.iJ;
    state.gA = state.hD ^ state.gA;
    state.hS = state.gA ^ state.hS;
    state.jn = state.hS ^ state.jn;
    state.hD = state.jc & ~state.hD;
    state.fZ = state.hD ^ state.fZ;
    state.fZ = state.hw & state.fZ;
    state.fZ = state.hk ^ state.fZ;
    state.io = state.fZ ^ state.io;
    state.io = state.io & ~state.jh;
    state.io = state.iJ ^ state.io;

    state.iX = state.io ^ state.iX;

    state.io = state.is & ~state.iX;
    state.hu = state.io ^ state.hu;
    state.io = state.iX ^ state.is;
    state.fZ = state.hn & state.io;
    state.fZ = state.iX ^ state.fZ;
    state.hk = state.hn & state.io;
    state.hk = state.is ^ state.hk;
    state.hS = state.hn & state.io;
    state.gA = state.gF & ~state.iX;
    state.jl = state.iX & state.is;
    state.hR = state.hn & ~state.jl;
    state.jk = state.is & ~state.jl;
    // jl is iX & is, so is & ~jl equals is & ~iX. The AND with ~hn then keeps only the bits where
    // is is set, iX is clear and hn is clear.
    state.jk = state.hn & ~state.jk;
    state.gV = state.gF & state.iX;
    state.hN = state.iX | state.is;
    state.hg = state.hn & state.hN;
    state.hg = state.io ^ state.hg;
    state.jo = state.hN ^ state.jo;
    state.ge = state.hn & ~state.hN;
    state.jp = state.hn & state.hN;
    state.jp = state.is ^ state.jp;
    state.jq = state.hN ^ state.hn;
    state.hR = state.hN ^ state.hR;
    state.jr = state.hN & ~state.is;
    state.jr = state.hn & ~state.jr;
    state.js = state.hn & ~state.hN;
    state.js = state.iX ^ state.js;
    state.jt = state.iX & ~state.is;
    state.hS = state.jt ^ state.hS;
    state.ju = state.hn & state.jt;
    state.jk = state.jt ^ state.jk;
    state.jt = state.hn & state.jt;
    state.jt = state.hN ^ state.jt;
    state.hP = state.hD ^ state.hP;

    state.hD = state.hP & ~state.hw;
    state.hD = state.hB ^ state.hD;
    state.hD = state.gE | state.hD;
    state.hP = state.hP & ~state.hw;
    state.hP = state.hG ^ state.hP;
    state.hP = state.gE | state.hP;
    state.hP = state.iW ^ state.hP;
    state.hP = state.jh & state.hP;
    state.hP = state.jn ^ state.hP;
    state.hE = state.hP ^ state.hE;
    state.hP = state.gw & ~state.ga;
    state.jn = state.iE & state.hP;
    state.jn = state.hP ^ state.jn;
    state.iW = state.gM & ~state.jn;
    state.hB = state.iS | state.hP;
    state.hB = state.gU ^ state.hB;
    state.hB = state.gM & state.hB;
    state.hB = state.jn ^ state.hB;
    state.hB = state.gE | state.hB;

    state.jn = state.iE & ~state.hP;
    state.gU = state.ga | state.hP;
    state.jv = state.gU ^ state.iE;
    state.hX = state.jv ^ state.hX;
    state.hX = state.gM & state.hX;
    state.jn = state.gU ^ state.jn;
    state.jn = state.jn & ~state.iS;
    state.jn = state.he ^ state.jn;

    state.hx = state.gU ^ state.hx;

    state.gU = state.iE & ~state.hP;
    state.gU = state.hP ^ state.gU;
    state.gU = state.gU & state.iS;
    state.gU = state.jd ^ state.gU;
    state.iW = state.gU ^ state.iW;
    state.hB = state.iW ^ state.hB;
    state.gn = state.hB ^ state.gn;
    // hB has just been folded into gn, so it is reused here. It is rebuilt from gw, hG, iY, hw and
    // gq, and this is the last write of the call, which leaves hB holding that value for the next
    // caller.
    state.hB = state.gw & ~state.hG;
    state.hB = state.iY ^ state.hB;
    state.hB = state.hw | state.hB;
    state.hB = state.gq ^ state.hB;
  }
}
