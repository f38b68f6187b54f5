/*
 * Runs a fixed network of AND, OR, XOR and AND-NOT steps over the integer fields of one shared f
 * object, updating them in place on every transform call. The object is passed in at construction
 * and kept by reference, so each call starts from what the previous call, or any other holder of
 * that f, left in those fields. The operators ~, &, | and ^ act on each bit position separately, so
 * every bit position of the fields goes through the same network independently of its neighbours.
 * Many fields serve both as long-lived words, updated by XOR-ing a computed term into their old
 * value, and as scratch registers. The order of the steps therefore decides which value each read
 * sees.
 */
package unnamed;

import com.google.android.gms.internal.f;

/**
 * Implements BlockTransform by driving the f object it is given. Apart from that reference it has
 * no state of its own, so two instances built on the same f work on the same words.
 */
public final class StateMixer implements BlockTransform {

  /**
   * Reference to the caller's f and never reassigned. transform reads and overwrites its fields
   * directly, so every other holder of the same object sees the changes.
   */
  final f state;

  /**
   * Only stores the reference and neither reads nor initialises any field of f. Whatever f already
   * holds is the starting point for the first transform call.
   */
  private StateMixer(f state) {
    this.state = state;
  }

  // Fixed boolean network over the shared state words; the byte arrays are not touched.
  @Override
  public void transform(byte[] in, byte[] out) {
    // The first four results depend only on gV and gF, which this method never writes. They are
    // held in ig, hL, ho and hC and are first read again much later, when the gN terms are formed;
    // none of those four fields is written in between.
    state.ig = state.gV & state.gF;
    state.hL = state.gF & ~state.gV;
    // Since hL is gF & ~gV, gF & ~hL reduces to gF & gV. With gF = 1100 and gV = 1010, hL = 0100
    // and ho = 1000, the same bits as ig.
    state.ho = state.gF & ~state.hL;
    state.hC = state.gV | state.gF;
    // gm is read here before it is replaced near the end of the network by hI ^ gm. This chain
    // therefore sees gm as it stood when transform was entered, and moving that later update above
    // this point would change every result derived from hV.
    state.hV = state.hV ^ state.gm;
    state.hN = state.hV ^ state.hN;
    state.hv = state.hN ^ state.hv;
    // Clears from hv every bit that is set in ge. For hv = 1011 and ge = 0011 the result is 1000.
    // ge still holds its entry value here, because it is rewritten only after the gP block.
    state.hv &= ~state.ge;
    state.hv = state.hl ^ state.hv;
    // gX is updated by XOR-ing a computed term into its previous value. gB, gY, gd, gp, gb, gv, hi
    // and many later words follow the same pattern, which keeps the earlier contents folded into
    // the new value instead of discarding them.
    state.gX = state.hv ^ state.gX;
    state.hH = state.hV ^ state.hH;
    state.iE = state.hH ^ state.iE;
    state.hu = state.iE ^ state.hu;
    state.gB = state.hu ^ state.gB;
    // hu is reused here. Its previous value has just been folded into gB, and from this point it
    // holds gB & ~gZ until it is XOR-ed with hB in the gR block.
    state.hu = state.gB & ~state.gZ;
    // gl is read repeatedly from here on as an input. It keeps its entry value until the hc and hB
    // block overwrites it, so every read of gl above that block, including the one that finishes
    // iz, sees the entry value.
    state.hy = state.gl & ~state.hy;
    state.hy = state.hM ^ state.hy;
    state.hM = state.iH & ~state.gl;
    state.hM = state.hB ^ state.hM;
    state.hM = state.gJ & state.hM;
    state.ix = state.gl & ~state.ix;
    state.ix = state.iC ^ state.ix;
    state.hB = state.gl & state.hB;
    state.hB = state.hx ^ state.hB;
    state.hB = state.gJ & state.hB;
    state.iy = state.gl & state.iy;
    state.iy = state.hD ^ state.iy;
    state.hB = state.iy ^ state.hB;
    // iy takes hf | hB before hB is narrowed to hf & hB on the next line. Swapping the two lines
    // would feed the narrowed value into iy.
    state.iy = state.hf | state.hB;
    state.hB = state.hf & state.hB;
    state.iJ = state.gl & ~state.iJ;
    state.iJ = state.iI ^ state.iJ;
    state.hM = state.iJ ^ state.hM;
    state.iJ = state.gl & ~state.iF;
    state.iJ = state.iw ^ state.iJ;
    state.iJ = state.gJ & ~state.iJ;
    state.iJ = state.hy ^ state.iJ;
    state.hy = state.iJ & ~state.hf;
    state.hy = state.hM ^ state.hy;
    state.gY = state.hy ^ state.gY;
    // gY was just updated, so this and the following masks are built from the new gY, while ge is
    // still the entry value.
    state.hy = state.gY ^ state.ge;
    state.hI = state.hy ^ state.hI;
    state.hy = state.gY | state.ge;
    state.iw = state.gQ & ~state.hy;
    state.iw = state.gA & ~state.iw;
    state.iw = state.hq ^ state.iw;
    state.iI = state.gY ^ state.gQ;
    // hD becomes ge & ~gY. Several of the next masks AND gQ with it, and hD itself is not changed
    // until it is rebuilt from gQ.
    state.hD = state.ge & ~state.gY;
    state.hx = state.hD & ~state.gA;
    state.hx = state.hg & state.hx;
    state.hs = state.hD ^ state.hs;
    state.iC = state.gQ & state.hD;
    state.iE = state.gQ & ~state.hD;
    state.io = state.iE ^ state.io;
    state.io = state.hg & ~state.io;
    state.io = state.iw ^ state.io;
    // iw and hD both receive gQ & hD from the same hD, and they match iC from a few steps earlier.
    // They then diverge: iw is folded with iE and masked by gA, while hD waits to be XOR-ed with
    // hy.
    state.iw = state.gQ & state.hD;
    state.hD = state.gQ & state.hD;
    state.iE = state.gY & state.ge;
    state.iw = state.iE ^ state.iw;
    state.iw &= ~state.gA;
    state.hH = state.gQ & state.iE;
    state.hH = state.hy ^ state.hH;
    state.hH = state.gA | state.hH;
    state.hH = state.hq ^ state.hH;
    state.iE = state.gQ & state.iE;
    state.iE = state.gY ^ state.iE;
    state.iE = state.gA | state.iE;
    state.iE = state.iD ^ state.iE;
    state.iE = state.hg & ~state.iE;
    state.ic = state.gY ^ state.ic;
    state.iD = state.ic & ~state.gA;
    state.iD = state.hg & state.iD;
    state.hq = state.ic & ~state.gA;
    // hy is gY & ~ge, so ge | hy on the next line equals ge | gY. For gY = 1100 and ge = 1010, hy
    // = 0100 and hV = 1110.
    state.hy = state.gY & ~state.ge;
    state.hV = state.ge | state.hy;
    state.iC = state.hV ^ state.iC;
    state.hq = state.iC ^ state.hq;
    state.hq = state.hg & state.hq;
    state.hq = state.hH ^ state.hq;
    state.hH = state.hV & ~state.gA;
    state.hH = state.iI ^ state.hH;
    state.iE = state.hH ^ state.iE;
    state.hz = state.hV ^ state.hz;
    state.hz = state.hg & ~state.hz;
    state.hz = state.hs ^ state.hz;
    // gI is read here and in the next few steps with its entry value. It is replaced only after
    // the hd block, and the later gs and gA masks use that new value.
    state.hz = state.gI & ~state.hz;
    state.hV = state.gQ & state.hV;
    state.hV = state.gA & state.hV;
    state.hV = state.iI ^ state.hV;
    state.hx = state.hV ^ state.hx;
    state.hx = state.gI & state.hx;
    state.hx = state.io ^ state.hx;
    state.gd = state.hx ^ state.gd;
    // With gX = 1100 and the new gd = 1010, the next lines give hx = 0100, io = 1110, hV = io &
    // ~gd = 0100, iI = 0110, hs = 1000 and hH = gd & ~hs = 0010. hV repeats hx, and hH reduces to
    // gd & ~gX.
    state.hx = state.gX & ~state.gd;
    state.io = state.gd | state.gX;
    state.hV = state.io & ~state.gd;
    state.iI = state.gX ^ state.gd;
    state.hs = state.gX & state.gd;
    state.hH = state.gd & ~state.hs;
    // iC and hl both get gB & ~gd. hl is not read again in this call; the next transform call reads
    // it when it forms hv near the top.
    state.iC = state.gB & ~state.gd;
    state.hv = state.gd | state.gB;
    state.hl = state.gB & ~state.gd;
    state.hN = state.gQ & ~state.hy;
    state.iw = state.hN ^ state.iw;
    state.hO = state.iw ^ state.hO;
    state.hO = state.gI & ~state.hO;
    state.hO = state.iE ^ state.hO;
    state.gp = state.hO ^ state.gp;
    state.hD = state.hy ^ state.hD;
    state.hD = state.gA & state.hD;
    state.hD = state.ic ^ state.hD;
    state.iD = state.hD ^ state.iD;
    state.iD = state.gI & ~state.iD;
    state.iD = state.hq ^ state.iD;
    state.gb = state.iD ^ state.gb;
    // iD and hq both start from gb & ~gH, and hD from gb & gH, so gb is split by gH. For gb = 1100
    // and gH = 1010 they are 0100, 0100 and 1000.
    state.iD = state.gb & ~state.gH;
    state.hq = state.gb & ~state.gH;
    state.hD = state.gb & state.gH;
    state.ic = state.gQ & state.hy;
    state.ic = state.hy ^ state.ic;
    state.ic = state.gA & state.ic;
    state.ic = state.hg & ~state.ic;
    state.ic = state.hI ^ state.ic;
    state.hz = state.ic ^ state.hz;
    state.gv = state.hz ^ state.gv;
    state.iJ = state.hf & ~state.iJ;
    state.iJ = state.hM ^ state.iJ;
    // hi gets its new value here; nothing earlier in this call reads hi. The long block that
    // follows splits it against ha, gK and gC.
    state.hi = state.iJ ^ state.hi;
    state.iJ = state.gK & state.hi;
    state.hM = state.ha & ~state.hi;
    state.hz = state.gK & state.hM;
    state.hz &= ~state.gC;
    state.iG = state.iG & ~state.hi;
    state.iG = state.hA ^ state.iG;
    state.ir = state.ir & state.hi;
    state.ir = state.hA ^ state.ir;
    state.hA = state.ha ^ state.hi;
    state.hZ = state.hA ^ state.hZ;
    state.ic = state.gC & ~state.hZ;
    // hI, hy and hO all start as gK & hA, where hA is ha ^ hi. Each is then combined with
    // different terms.
    state.hI = state.gK & state.hA;
    state.hy = state.gK & state.hA;
    state.hO = state.gK & state.hA;
    state.hO = state.hM ^ state.hO;
    state.hO = state.hO & state.gC;
    state.hO = state.hS ^ state.hO;
    // fY is read here and in the following steps with its entry value. It is replaced later by ic
    // ^ fY, and after that only the mask that builds iM sees the new value.
    state.hO = state.fY & ~state.hO;
    state.hA = state.gK & ~state.hA;
    state.hA = state.ha ^ state.hA;
    state.ic = state.hA ^ state.ic;
    state.hS = state.gK & ~state.hi;
    state.hS = state.hi ^ state.hS;
    state.hE = state.hi & ~state.hE;
    state.hE = state.hF ^ state.hE;
    state.hP = state.hi & ~state.hP;
    state.hP = state.hJ ^ state.hP;
    state.hP = state.fY & state.hP;
    state.hP = state.ir ^ state.hP;
    state.gD = state.hP ^ state.gD;
    state.if__2 = state.if__2 & ~state.hi;
    state.if__2 = state.hJ ^ state.if__2;
    state.if__2 = state.fY & state.if__2;
    state.if__2 = state.iG ^ state.if__2;
    state.gz = state.if__2 ^ state.gz;
    state.if__2 = state.gz | state.hH;
    state.iG = state.gz | state.gH;
    // hJ is hi | ha. Further down, hJ & ~hi reduces to ha & ~hi: with hi = 1100 and ha = 1010, hJ
    // = 1110 and that term is 0010.
    state.hJ = state.hi | state.ha;
    state.hX = state.hJ ^ state.hX;
    state.hG = state.hX ^ state.hG;
    state.hz = state.hX ^ state.hz;
    state.hz = state.fY & state.hz;
    state.hX = state.gK & state.hJ;
    state.hX = state.hM ^ state.hX;
    state.hP = state.hX & state.gC;
    state.hI = state.hJ ^ state.hI;
    state.hI = state.gC & ~state.hI;
    state.hI = state.hA ^ state.hI;
    state.hI = state.fY & ~state.hI;
    state.hI = state.ic ^ state.hI;
    state.hI &= ~state.gS;
    state.ic = state.hJ & ~state.hi;
    state.ir = state.gK & ~state.ic;
    state.ir = state.gC & ~state.ir;
    state.hF = state.gK & ~state.ic;
    state.hF = state.hM ^ state.hF;
    state.hF &= ~state.gC;
    state.hF = state.hX ^ state.hF;
    state.hF = state.fY & ~state.hF;
    state.hr = state.ic ^ state.hr;
    state.hr = state.gC | state.hr;
    state.hr = state.hZ ^ state.hr;
    // hZ is hi & ~ha. The next two lines both AND it with gK, so hX and the new hZ start from the
    // same bits.
    state.hZ = state.hi & ~state.ha;
    state.hX = state.gK & state.hZ;
    state.hZ = state.gK & state.hZ;
    state.hZ = state.ic ^ state.hZ;
    state.hZ = state.gC & ~state.hZ;
    state.hZ = state.hA ^ state.hZ;
    state.hZ = state.fY & state.hZ;
    state.hZ = state.hr ^ state.hZ;
    state.hI = state.hZ ^ state.hI;
    state.hf = state.hI ^ state.hf;
    state.iz = state.hi & ~state.iz;
    state.iz = state.ie ^ state.iz;
    state.iz = state.fY & ~state.iz;
    state.iz = state.hE ^ state.iz;
    // iz is finished by XOR-ing in gl, which still holds its entry value at this point.
    state.iz = state.iz ^ state.gl;
    state.hp = state.hp & state.hi;
    state.hp = state.hm ^ state.hp;
    state.hp = state.fY & ~state.hp;
    state.hm = state.gK & state.hi;
    state.il = state.hi & ~state.il;
    state.il = state.ij ^ state.il;
    state.hp = state.il ^ state.hp;
    // gN is updated here. The block that follows combines the new gN with gV, gF, hw and iB, and
    // with the ig, hL, ho and hC values saved at the top.
    state.gN = state.hp ^ state.gN;
    state.hp = state.gN | state.hw;
    state.hp = state.gV ^ state.hp;
    state.hC = state.gN | state.hC;
    state.hC = state.iB ^ state.hC;
    state.il = state.gF & ~state.gN;
    state.il = state.ig ^ state.il;
    state.ij = state.gN | state.hL;
    state.ij = state.iB ^ state.ij;
    state.hE = state.iB & ~state.gN;
    state.hE = state.ho ^ state.hE;
    // gN | gV XOR-ed with gV leaves gN & ~gV. For gN = 1100 and gV = 1010, ho = 1110 and then
    // 0100.
    state.ho = state.gN | state.gV;
    state.ho = state.gV ^ state.ho;
    state.ie = state.hw & ~state.gN;
    state.hI = state.iB ^ state.gN;
    state.hZ = state.gV & ~state.gN;
    state.hZ = state.ig ^ state.hZ;
    state.ig = state.hL & ~state.gN;
    state.hr = state.gF & ~state.gN;
    state.hA = state.gN | state.iB;
    // gV & ~gN XOR-ed with gV leaves gV & gN. For gV = 1010 and gN = 1100, ic = 0010 and then
    // 1000.
    state.ic = state.gV & ~state.gN;
    state.ic = state.gV ^ state.ic;
    // hw is read with its entry value in the two earlier gN steps and only then replaced. Those
    // reads must stay ahead of this line.
    state.hw = state.hw & ~state.gN;
    state.hw = state.iB ^ state.hw;
    // iB has been read as an input several times above, and it is replaced only here. The new
    // value is gV ^ (gF & ~gN).
    state.iB = state.gF & ~state.gN;
    state.iB = state.gV ^ state.iB;
    state.hM = state.gV & ~state.gN;
    state.iE = state.gN | state.gF;
    // iw is ha & hi, so hN on the next line reduces to hi & ~ha.
    state.iw = state.ha & state.hi;
    state.hN = state.hi & ~state.iw;
    state.iv = state.hN ^ state.iv;
    state.iv = state.gC & ~state.iv;
    state.iv = state.iJ ^ state.iv;
    state.iv = state.fY & state.iv;
    state.hX = state.hN ^ state.hX;
    state.ir = state.hX ^ state.ir;
    state.ir = state.fY & ~state.ir;
    state.hX = state.iw & state.gC;
    state.hX = state.hy ^ state.hX;
    state.hX = state.fY & state.hX;
    state.hX = state.hG ^ state.hX;
    state.hX = state.gS | state.hX;
    state.hm = state.iw ^ state.hm;
    state.hm = state.gC | state.hm;
    state.hG = state.iw ^ state.gK;
    state.hm = state.hG ^ state.hm;
    state.hO = state.hm ^ state.hO;
    state.hO = state.gS | state.hO;
    state.hG = state.hG ^ state.gC;
    state.hz = state.hG ^ state.hz;
    state.hX = state.hz ^ state.hX;
    state.hh = state.hX ^ state.hh;
    state.hX = state.iw & ~state.gC;
    state.iw = state.gK & state.iw;
    state.iw = state.hJ ^ state.iw;
    state.hX = state.iw ^ state.hX;
    state.hF = state.hX ^ state.hF;
    state.hO = state.hF ^ state.hO;
    state.gj = state.hO ^ state.gj;
    state.hP = state.iw ^ state.hP;
    state.ir = state.hP ^ state.ir;
    state.hP = state.gC & ~state.hi;
    state.hP = state.hS ^ state.hP;
    state.iv = state.hP ^ state.iv;
    state.iv &= ~state.gS;
    state.iv = state.ir ^ state.iv;
    state.gh = state.iv ^ state.gh;
    // iv and hP both take gp | gh, and ir takes gh & ~gp. For gp = 1010 and gh = 1100 these are
    // 1110, 1110 and 0100.
    state.iv = state.gp | state.gh;
    state.ir = state.gh & ~state.gp;
    state.hP = state.gp | state.gh;
    state.iH = state.gl & state.iH;
    state.iH = state.iF ^ state.iH;
    state.iH = state.gJ & ~state.iH;
    state.iH = state.ix ^ state.iH;
    state.hB = state.iH ^ state.hB;
    // gG is updated, and hB then becomes gG ^ gi, the value on which the next block is built.
    state.gG = state.hB ^ state.gG;
    state.hB = state.gG ^ state.gi;
    state.ix = state.hc & state.hB;
    state.iF = state.hB | state.ga;
    // gl is overwritten here for the first time. hc & ~hB XOR-ed with hB gives hB | hc: for hB =
    // 1010 and hc = 1100, 0100 becomes 1110.
    state.gl = state.hc & ~state.hB;
    state.gl = state.hB ^ state.gl;
    state.gl = state.gl & ~state.ga;
    state.hS = state.hc & state.hB;
    state.hS = state.gi ^ state.hS;
    state.hS = state.hS & state.gy;
    state.hB = state.hB ^ state.hc;
    state.iw = state.gi & ~state.gG;
    state.hO = state.hc & state.iw;
    state.hO = state.gi ^ state.hO;
    state.hO = state.ga | state.hO;
    state.hF = state.hc & state.iw;
    state.hF = state.hF & ~state.ga;
    state.ix = state.iw ^ state.ix;
    state.ix = state.ix & ~state.ga;
    // iw is reused. It held gi & ~gG, and now it holds gG & ~gi.
    state.iw = state.gG & ~state.gi;
    state.hX = state.hc & state.iw;
    state.hJ = state.ga & state.hX;
    state.hJ = state.hX ^ state.hJ;
    state.hJ = state.gy & ~state.hJ;
    state.hF = state.hX ^ state.hF;
    state.hF = state.hF & state.gy;
    // hz and iw both take hc & iw, the same bits, before each is combined further.
    state.hz = state.hc & state.iw;
    state.iw = state.hc & state.iw;
    state.hG = state.hc & ~state.gG;
    state.hm = state.gG | state.gi;
    state.hy = state.hc & state.hm;
    state.hO = state.hy ^ state.hO;
    state.hy = state.hc & ~state.hm;
    state.hN = state.ga | state.hy;
    state.hN = state.hB ^ state.hN;
    state.hF = state.hN ^ state.hF;
    // hm is gG | gi, so hm & ~gi reduces to gG & ~gi.
    state.hN = state.hm & ~state.gi;
    state.hz = state.hN ^ state.hz;
    state.ix = state.hz ^ state.ix;
    state.ix = state.gy & ~state.ix;
    state.ix = state.hO ^ state.ix;
    state.hG = state.hN ^ state.hG;
    state.hG = state.ga & ~state.hG;
    state.iN = state.gG & state.iN;
    state.iN = state.iL ^ state.iN;
    // gt is updated here. The following masks split gB and gd against the new gt.
    state.gt = state.iN ^ state.gt;
    state.iN = state.gt & ~state.gB;
    state.iL = state.iN & ~state.gd;
    state.iN = state.iN ^ state.gd;
    state.hO = state.gB & state.gt;
    state.hz = state.gt & ~state.hO;
    state.iC = state.hz ^ state.iC;
    state.hz = state.hO ^ state.gd;
    state.iJ = state.hO & ~state.gd;
    state.iJ = state.hO ^ state.iJ;
    state.hO = state.gd | state.gt;
    state.hO = state.gB ^ state.hO;
    state.in = state.gB & ~state.gt;
    state.iL = state.in ^ state.iL;
    state.in = state.gt & ~state.gd;
    state.in = state.gt ^ state.in;
    state.ib = state.gB ^ state.gt;
    state.ik = state.ib & ~state.gd;
    state.ii = state.gt | state.gB;
    state.hv = state.ii ^ state.hv;
    state.im = state.ii & ~state.gd;
    state.im = state.gt ^ state.im;
    state.ik = state.ii ^ state.ik;
    // ii and iA both take gd | gt. iA is then XOR-ed with ib, and ii is not read again in this
    // call.
    state.ii = state.gd | state.gt;
    state.iA = state.gd | state.gt;
    state.iA = state.ib ^ state.iA;
    // hc & ~gG XOR-ed with gG gives gG | hc: for gG = 1100 and hc = 1010, ib = 0010 and then 1110.
    state.ib = state.hc & ~state.gG;
    state.ib = state.gG ^ state.ib;
    state.hG = state.ib ^ state.hG;
    state.ih = state.ga & state.ib;
    state.ih = state.ib ^ state.ih;
    state.ib = state.ib | state.ga;
    state.ib = state.hy ^ state.ib;
    state.ib = state.gy & ~state.ib;
    state.ib = state.hG ^ state.ib;
    // gq is read here with its entry value, as in a few later steps, before it is reused as
    // scratch.
    state.ib = state.gq & state.ib;
    state.ib = state.ix ^ state.ib;
    state.gx = state.ib ^ state.gx;
    state.hP = state.gx | state.hP;
    state.hn = state.gG & ~state.hn;
    state.hn = state.iu ^ state.hn;
    // gf is updated. The masks after it pair the new gf with gB, gZ and hh.
    state.gf = state.hn ^ state.gf;
    state.hn = state.gB & state.gf;
    state.iu = state.hn & ~state.gZ;
    state.iu = state.hn ^ state.iu;
    state.hn = state.hh & state.gf;
    state.ib = state.gZ | state.gf;
    state.ix = state.gZ | state.gf;
    state.hG = state.gB & ~state.gf;
    state.ib = state.hG ^ state.ib;
    state.hG = state.gB & state.gf;
    state.hy = state.gf & ~state.gZ;
    state.iK = state.hc & ~state.gG;
    state.hU = state.ga & ~state.iK;
    state.hU = state.gG ^ state.hU;
    state.hU = state.gy & state.hU;
    state.hU = state.ih ^ state.hU;
    state.hU = state.gq & ~state.hU;
    state.iK = state.iK & ~state.ga;
    state.iK = state.hX ^ state.iK;
    state.iK = state.gy & ~state.iK;
    state.iK = state.gl ^ state.iK;
    state.iK = state.gq & state.iK;
    state.iK = state.hF ^ state.iK;
    // gL is updated. The block that follows builds many masks from gL, gf and hh, and several of
    // them go through iR = gf & ~gL.
    state.gL = state.iK ^ state.gL;
    state.iK = state.hb ^ state.gL;
    state.hF = state.iK & ~state.hj;
    state.gl = state.hh & state.gL;
    state.hX = state.gf ^ state.gL;
    state.ih = state.hX ^ state.hh;
    state.hT = state.hh & ~state.hX;
    state.hT = state.gf ^ state.hT;
    state.ip = state.gL | state.hb;
    state.iO = state.hj | state.gL;
    state.iM = state.gL & ~state.gf;
    state.gl = state.iM ^ state.gl;
    state.hW = state.hh & state.iM;
    state.hW = state.gL ^ state.hW;
    state.ia = state.hh & ~state.iM;
    state.ia = state.gf ^ state.ia;
    state.ia = state.gv & state.ia;
    state.iP = state.gL & ~state.iM;
    state.iQ = state.gf & state.gL;
    state.iQ = state.hh & state.iQ;
    state.iR = state.gf & ~state.gL;
    state.iS = state.hh & ~state.iR;
    state.iS = state.hX ^ state.iS;
    state.iT = state.hh & ~state.iR;
    state.iU = state.gL | state.iR;
    state.iV = state.hh & state.iU;
    state.iU = state.hh & state.iU;
    state.iU = state.iM ^ state.iU;
    state.iU = state.gv & state.iU;
    // This and three nearby steps all start from hh & iR, and two others from hh & ~iR. They
    // differ only in what is combined into them next.
    state.iW = state.hh & state.iR;
    state.iW = state.gv & ~state.iW;
    state.iX = state.hh & state.iR;
    state.iX = state.iR ^ state.iX;
    state.iX = state.gv & ~state.iX;
    state.iY = state.hh & ~state.iR;
    state.iY = state.iR ^ state.iY;
    state.iZ = state.hh & state.iR;
    state.iZ = state.hX ^ state.iZ;
    state.hX = state.hh & state.iR;
    state.hX = state.iP ^ state.hX;
    state.iP = state.hh & state.gL;
    state.iP = state.gL ^ state.iP;
    state.iP = state.gv & state.iP;
    state.ja = state.gf | state.gL;
    state.iT = state.ja ^ state.iT;
    state.ja = state.hh & ~state.ja;
    state.ja = state.gL ^ state.ja;
    state.ht = state.ht & state.gG;
    state.ht = state.hQ ^ state.ht;
    // hd is updated. The following steps split gH, gz, gb and the gN terms against it.
    state.hd = state.ht ^ state.hd;
    state.hA = state.hd | state.hA;
    state.hA = state.hw ^ state.hA;
    state.ht = state.hd & ~state.gH;
    state.hQ = state.ht & ~state.gz;
    state.hQ = state.ht ^ state.hQ;
    state.jb = state.hQ | state.gb;
    state.ht = state.gz | state.ht;
    state.ht = state.hd ^ state.ht;
    state.ht = state.gb & ~state.ht;
    state.hM = state.hd & ~state.hM;
    state.hM = state.hp ^ state.hM;
    state.hM = state.gb & state.hM;
    state.ho = state.hd & ~state.ho;
    state.ho = state.hw ^ state.ho;
    state.hM = state.ho ^ state.hM;
    state.hp = state.hd & ~state.gV;
    state.hp = state.ij ^ state.hp;
    state.hp = state.hp ^ state.gb;
    state.jc = state.iE & ~state.hd;
    state.jc = state.hI ^ state.jc;
    state.iE = state.hd & state.iE;
    state.iE = state.ie ^ state.iE;
    state.il = state.il & state.hd;
    state.il = state.hL ^ state.il;
    state.il = state.gb | state.il;
    state.il = state.jc ^ state.il;
    state.hI = state.hd & state.hI;
    state.hI = state.ig ^ state.hI;
    state.hI &= ~state.gb;
    state.ig = state.hd | state.gb;
    state.ig = state.hQ ^ state.ig;
    state.iB = state.iB & state.hd;
    state.iB = state.gb | state.iB;
    state.iB = state.iE ^ state.iB;
    state.iB = state.gx | state.iB;
    state.iB = state.hM ^ state.iB;
    state.gI = state.iB ^ state.gI;
    // iB becomes gH & hd. The next four temporaries hM, iE, jc and hQ all start as iB & ~gz.
    state.iB = state.gH & state.hd;
    state.hM = state.iB & ~state.gz;
    state.iE = state.iB & ~state.gz;
    state.jc = state.iB & ~state.gz;
    state.jc = state.jc & ~state.gb;
    state.jc = state.hQ ^ state.jc;
    state.hQ = state.iB & ~state.gz;
    state.hL = state.hd ^ state.gH;
    state.hM = state.hL ^ state.hM;
    state.hM = state.gb & state.hM;
    state.jd = state.hL & ~state.gz;
    state.je = state.hL ^ state.gz;
    state.ht = state.je ^ state.ht;
    state.je = state.ic & state.hd;
    state.je = state.ie ^ state.je;
    state.ic = state.ic & state.hd;
    state.ic = state.hC ^ state.ic;
    state.ic = state.ic | state.gb;
    state.ic = state.je ^ state.ic;
    state.ic = state.ic & ~state.gx;
    // je is gH & ~hd, so gH & ~je on the next line equals gH & hd. For gH = 1100 and hd = 1010, je
    // = 0100 and hC = 1000.
    state.je = state.gH & ~state.hd;
    state.hC = state.gH & ~state.je;
    state.iG = state.hC ^ state.iG;
    state.iE = state.hC ^ state.iE;
    state.ie = state.gb & ~state.iE;
    state.iD = state.iE ^ state.iD;
    state.iE = state.gz | state.hC;
    state.iE = state.hL ^ state.iE;
    state.hM = state.iE ^ state.hM;
    state.iE = state.gz | state.hC;
    state.iE = state.gH ^ state.iE;
    state.iE = state.gb & ~state.iE;
    state.iE = state.iG ^ state.iE;
    state.hC = state.gz | state.hC;
    state.hC = state.iB ^ state.hC;
    state.hD = state.hC ^ state.hD;
    state.iB = state.je & ~state.gz;
    state.iB = state.gH ^ state.iB;
    state.iG = state.gb | state.iB;
    state.iG = state.gH ^ state.iG;
    state.iB = state.gb & state.iB;
    state.jf = state.je ^ state.gz;
    state.hq = state.jf ^ state.hq;
    state.jf = state.gz | state.je;
    state.jf = state.hL ^ state.jf;
    state.hL = state.gb & state.jf;
    state.hL = state.gj | state.hL;
    state.iB = state.jf ^ state.iB;
    state.hE = state.hd | state.hE;
    state.hE = state.ij ^ state.hE;
    state.hE &= ~state.gb;
    state.hE = state.ho ^ state.hE;
    state.ic = state.hE ^ state.ic;
    // fY is replaced here. Every earlier read in this call used its entry value.
    state.fY = state.ic ^ state.fY;
    state.ic = state.gz | state.hd;
    state.ic = state.je ^ state.ic;
    state.je = state.hd | state.gH;
    state.hQ = state.je ^ state.hQ;
    state.ie = state.hQ ^ state.ie;
    state.jb = state.je ^ state.jb;
    state.jd = state.je ^ state.jd;
    state.jd = state.gb & ~state.jd;
    state.jd = state.hC ^ state.jd;
    state.je = state.gb & ~state.je;
    state.je = state.ic ^ state.je;
    state.hr = state.hr & state.hd;
    state.hI = state.hr ^ state.hI;
    state.hI = state.gx | state.hI;
    state.hI = state.hp ^ state.hI;
    // gm is replaced here. The only earlier read in this call, at the top, used the entry value,
    // and the later gK steps use this new one.
    state.gm = state.hI ^ state.gm;
    state.hZ = state.hZ & ~state.hd;
    state.hZ = state.hw ^ state.hZ;
    state.hZ &= ~state.gb;
    state.hZ = state.hA ^ state.hZ;
    state.hZ = state.hZ & ~state.gx;
    state.hZ = state.il ^ state.hZ;
    // hZ is finished by XOR-ing in gq, which still holds its entry value.
    state.hZ = state.hZ ^ state.gq;
    state.il = state.gi & state.gG;
    state.hA = state.gi & ~state.il;
    state.hA = state.hc & ~state.hA;
    state.hA = state.hN ^ state.hA;
    state.hA = state.ga & ~state.hA;
    state.hA = state.gy & ~state.hA;
    state.iw = state.il ^ state.iw;
    state.iw = state.ga | state.iw;
    state.iw = state.gG ^ state.iw;
    state.hS = state.iw ^ state.hS;
    state.hS = state.gq & ~state.hS;
    // gq is read as an input up to this point. From here it is scratch built from hc, il and ga,
    // so any new read of the entry gq has to stay above this line.
    state.gq = state.hc & ~state.il;
    state.gq = state.ga & ~state.gq;
    state.gq = state.hB ^ state.gq;
    state.hA = state.gq ^ state.hA;
    state.hU = state.hA ^ state.hU;
    // gR is updated, and hU then takes gf & ~gR for the gB and gZ masks that follow.
    state.gR = state.hU ^ state.gR;
    state.hU = state.gf & ~state.gR;
    state.hA = state.gB & state.hU;
    state.gq = state.gB & ~state.hU;
    state.gq = state.gq & ~state.gZ;
    state.hB = state.gB & state.hU;
    state.hu = state.hB ^ state.hu;
    state.iw = state.gf & ~state.hU;
    state.hN = state.gB & ~state.iw;
    state.hy = state.iw ^ state.hy;
    state.hw = state.gZ | state.iw;
    state.hw = state.iw ^ state.hw;
    state.hI = state.iw & ~state.gZ;
    state.iw = state.gB & ~state.iw;
    state.hp = state.gB & ~state.hU;
    state.hG = state.hU ^ state.hG;
    state.hr = state.hG & ~state.gZ;
    state.ic = state.gR ^ state.gf;
    state.iw = state.ic ^ state.iw;
    state.hI = state.iw ^ state.hI;
    state.iw = state.gB & ~state.ic;
    state.hC = state.gB & state.gR;
    state.hC = state.ic ^ state.hC;
    state.hC = state.hC ^ state.gZ;
    state.hQ = state.gR & state.gf;
    state.hE = state.gB & state.hQ;
    state.hN = state.hQ ^ state.hN;
    state.hN &= ~state.gZ;
    state.hN = state.hB ^ state.hN;
    state.hQ = state.gB & state.hQ;
    state.hB = state.gf | state.gR;
    state.hA = state.hB ^ state.hA;
    state.hE = state.hB ^ state.hE;
    state.hE = state.gZ & ~state.hE;
    state.hE = state.hG ^ state.hE;
    state.hG = state.gB & ~state.hB;
    state.ho = state.gR & ~state.gf;
    state.ij = state.gB & state.ho;
    state.ij = state.ic ^ state.ij;
    state.gq = state.ij ^ state.gq;
    state.ij = state.gB & state.ho;
    state.ij = state.hB ^ state.ij;
    state.ij = state.gZ & ~state.ij;
    // ho is gR & ~gf, so gf | ho equals gf | gR, the same bits hB held a few steps earlier.
    state.hB = state.gf | state.ho;
    state.iw = state.hB ^ state.iw;
    state.hr = state.iw ^ state.hr;
    state.hG = state.hB ^ state.hG;
    state.iw = state.hG & ~state.gZ;
    state.iw = state.hA ^ state.iw;
    state.ij = state.hG ^ state.ij;
    state.hp = state.hB ^ state.hp;
    state.hp = state.hp & ~state.gZ;
    state.hp = state.hQ ^ state.hp;
    state.ho = state.gB & ~state.ho;
    state.ho = state.hU ^ state.ho;
    state.ix = state.ho ^ state.ix;
    state.il = state.hc & ~state.il;
    state.il = state.hm ^ state.il;
    state.iF = state.il ^ state.iF;
    state.hJ = state.iF ^ state.hJ;
    state.hS = state.hJ ^ state.hS;
    // gP is updated. The long block after it masks hx, io, gd, iI, gX and hs with the new gP.
    state.gP = state.hS ^ state.gP;
    state.hS = state.gP & state.hx;
    state.hS = state.gz | state.hS;
    state.hJ = state.gP & state.hx;
    state.hJ = state.hH ^ state.hJ;
    state.iF = state.gP & ~state.io;
    state.iF &= ~state.gz;
    state.il = state.gP & state.gd;
    state.il = state.gX ^ state.il;
    state.il &= ~state.gz;
    state.hm = state.gP & ~state.hs;
    state.hm = state.gd ^ state.hm;
    state.hU = state.gP & state.iI;
    state.hU = state.hU & ~state.gz;
    state.hU = state.hJ ^ state.hU;
    state.hU = state.hU | state.gH;
    state.hJ = state.gP & state.iI;
    state.hJ = state.hH ^ state.hJ;
    state.hJ = state.gz & ~state.hJ;
    state.hs = state.gP & ~state.hs;
    state.hs = state.hx ^ state.hs;
    state.hQ = state.gP & ~state.iI;
    state.hV = state.gP & ~state.hV;
    state.hV = state.gd ^ state.hV;
    state.hV = state.gz | state.hV;
    state.hV = state.gX ^ state.hV;
    state.hV = state.hV & ~state.gH;
    state.hB = state.gP & state.gd;
    state.hB = state.io ^ state.hB;
    state.hG = state.gz & ~state.hB;
    state.hB = state.gz & state.hB;
    // hH absorbs the new gP here. The hA, ic and hB terms below read the updated hH.
    state.hH = state.hH ^ state.gP;
    state.hB = state.hH ^ state.hB;
    state.hA = state.hH & ~state.gz;
    state.ic = state.gz | state.hH;
    state.ic = state.hm ^ state.ic;
    state.hm = state.gP & state.io;
    state.jf = state.hm & ~state.gz;
    state.jf = state.hQ ^ state.jf;
    state.jf = state.hf | state.jf;
    state.hm = state.hm & ~state.gz;
    state.hm = state.gX ^ state.hm;
    state.hm = state.hm & ~state.gH;
    state.io = state.gP & state.io;
    state.io = state.hx ^ state.io;
    state.hx = state.io & ~state.gz;
    state.hx = state.hH ^ state.hx;
    state.hm = state.hx ^ state.hm;
    state.hS = state.io ^ state.hS;
    state.hU = state.hS ^ state.hU;
    state.jf = state.hU ^ state.jf;
    // gs is updated. Its three masks with gI use gI as updated after the hd block.
    state.gs = state.jf ^ state.gs;
    state.jf = state.gI & ~state.gs;
    state.hU = state.gI & state.gs;
    state.hS = state.gI & ~state.gs;
    state.hJ = state.io ^ state.hJ;
    state.hJ = state.gH | state.hJ;
    state.hJ = state.hB ^ state.hJ;
    state.hB = state.gP & state.gX;
    state.hB = state.gd ^ state.hB;
    state.if__2 = state.hB ^ state.if__2;
    state.hV = state.if__2 ^ state.hV;
    state.if__2 = state.iI ^ state.gP;
    state.hG = state.if__2 ^ state.hG;
    state.hG &= ~state.gH;
    state.hG = state.iF ^ state.hG;
    state.hG = state.hG | state.hf;
    state.hG = state.hm ^ state.hG;
    state.hG = state.hG ^ state.hc;
    state.il = state.if__2 ^ state.il;
    state.il = state.il | state.gH;
    state.il = state.ic ^ state.il;
    state.il &= ~state.hf;
    state.il = state.hJ ^ state.il;
    // ge is replaced here. Every earlier read saw its entry value, and the later gK steps see this
    // one.
    state.ge = state.il ^ state.ge;
    state.il = state.gP & ~state.gd;
    state.il = state.iI ^ state.il;
    state.hA = state.il ^ state.hA;
    state.hA = state.hA | state.gH;
    state.hA = state.hs ^ state.hA;
    state.hA = state.hA | state.hf;
    state.hA = state.hV ^ state.hA;
    // gS is replaced here. Its earlier reads as a mask in the hi block used the entry value.
    state.gS = state.hA ^ state.gS;
    state.iq = state.gG & ~state.iq;
    state.iq = state.is ^ state.iq;
    state.gT = state.iq ^ state.gT;
    state.iy = state.iH ^ state.iy;
    // gU is updated, and iy becomes gM ^ gU, the term the gE and ga masks below are built on.
    state.gU = state.iy ^ state.gU;
    state.iy = state.gM ^ state.gU;
    state.iH = state.gE & state.iy;
    state.iH = state.ga & state.iH;
    state.iH = state.hK ^ state.iH;
    state.iq = state.gE & state.iy;
    state.is = state.iy ^ state.gE;
    state.hk = state.is ^ state.hk;
    state.is = state.ga & ~state.is;
    state.is = state.hR ^ state.is;
    state.is = state.is & ~state.gw;
    state.is = state.gU ^ state.is;
    state.is = state.is & ~state.hc;
    state.it = state.gU ^ state.it;
    state.hA = state.ga & ~state.it;
    state.hA = state.hK ^ state.hA;
    state.hA = state.hA & ~state.gw;
    state.it = state.ga & state.it;
    state.hK = state.gE & ~state.gU;
    state.hV = state.gM | state.gU;
    state.hs = state.gE & ~state.hV;
    state.hs = state.gU ^ state.hs;
    state.hK = state.hV ^ state.hK;
    state.hK = state.ga & ~state.hK;
    state.hV = state.gE & ~state.hV;
    state.hV = state.iy ^ state.hV;
    state.hV = state.hV & ~state.ga;
    // il is gU & ~gM, so gU & ~il on the next line is gU & gM. For gU = 1100 and gM = 1010, il =
    // 0100 and iI = 1000.
    state.il = state.gU & ~state.gM;
    state.iI = state.gU & ~state.il;
    state.hJ = state.gE & ~state.il;
    state.hJ = state.gM ^ state.hJ;
    state.hJ = state.ga & ~state.hJ;
    state.hJ = state.hs ^ state.hJ;
    state.hJ = state.hJ & ~state.gw;
    state.hs = state.gE & state.il;
    state.hs = state.il ^ state.hs;
    state.it = state.hs ^ state.it;
    state.it = state.gw | state.it;
    state.hY = state.il ^ state.hY;
    state.hK = state.hY ^ state.hK;
    state.hK = state.hK & ~state.gw;
    state.hK = state.iH ^ state.hK;
    state.hK = state.hK & ~state.hc;
    state.il = state.gE & ~state.il;
    state.il = state.iy ^ state.il;
    state.iy = state.ga & ~state.il;
    state.iy = state.hR ^ state.iy;
    state.iy = state.gw & ~state.iy;
    state.il = state.ga & state.il;
    // hR is gM & ~gU, so hY = gU | hR a few steps later equals gU | gM.
    state.hR = state.gM & ~state.gU;
    state.iH = state.ga & state.hR;
    state.iH = state.hR ^ state.iH;
    state.iH = state.iH & ~state.gw;
    state.hY = state.gU | state.hR;
    state.hs = state.gE & state.hY;
    state.hs = state.hR ^ state.hs;
    state.hs = state.hs & ~state.ga;
    state.hs = state.gw | state.hs;
    state.hs = state.hk ^ state.hs;
    state.hK = state.hs ^ state.hK;
    // gr is updated. The following steps fold it into the iE, iG, hM, hD, iD and je terms.
    state.gr = state.hK ^ state.gr;
    state.iE = state.iE & ~state.gr;
    state.iE = state.ht ^ state.iE;
    state.hL = state.iE ^ state.hL;
    state.gQ = state.hL ^ state.gQ;
    state.iG = state.gr | state.iG;
    state.iG = state.iB ^ state.iG;
    state.hM = state.hM & ~state.gr;
    state.hM = state.ie ^ state.hM;
    state.hD = state.gr | state.hD;
    state.hD = state.hq ^ state.hD;
    state.iD = state.iD & ~state.gr;
    state.iD = state.jd ^ state.iD;
    state.iD = state.gj | state.iD;
    state.iD = state.iG ^ state.iD;
    // gw is replaced here. Its earlier reads in the gU block used the entry value.
    state.gw = state.iD ^ state.gw;
    state.je = state.gr | state.je;
    state.je = state.jb ^ state.je;
    state.je = state.je & ~state.gj;
    state.je = state.hD ^ state.je;
    state.gO = state.je ^ state.gO;
    state.ig = state.gr | state.ig;
    state.ig = state.jc ^ state.ig;
    state.ig = state.ig & ~state.gj;
    state.ig = state.hM ^ state.ig;
    state.gK = state.ig ^ state.gK;
    // ig, hM and jc all start as ge & gK. XOR-ing gK into jc leaves gK & ~ge.
    state.ig = state.ge & state.gK;
    state.hM = state.ge & state.gK;
    state.jc = state.ge & state.gK;
    state.jc = state.gK ^ state.jc;
    state.je = state.gm | state.gK;
    state.hD = state.gK ^ state.ge;
    state.hD = state.hD ^ state.gm;
    state.jb = state.gE & state.hY;
    state.jb = state.gM ^ state.jb;
    state.hV = state.jb ^ state.hV;
    state.it = state.hV ^ state.it;
    state.il = state.jb ^ state.il;
    state.hJ = state.il ^ state.hJ;
    state.iy = state.il ^ state.iy;
    state.is = state.iy ^ state.is;
    // gn is updated and then used to finish the gl, hW, iM, hn and hX terms.
    state.gn = state.is ^ state.gn;
    state.gl = state.gn & state.gl;
    state.gl = state.iM ^ state.gl;
    state.gl = state.gv & ~state.gl;
    state.hW = state.hW | state.gn;
    state.hW = state.iY ^ state.hW;
    state.iM = state.gL | state.gn;
    state.iM = state.iY ^ state.iM;
    state.iM = state.gv & ~state.iM;
    state.iM = state.hW ^ state.iM;
    state.iM = state.gD & state.iM;
    state.hW = state.gn & ~state.hX;
    state.hW = state.iV ^ state.hW;
    state.iP = state.hW ^ state.iP;
    state.iP = state.gD & state.iP;
    state.hW = state.gn & ~state.hn;
    state.hW = state.ih ^ state.hW;
    state.hn = state.gn & state.hn;
    state.hn = state.hh ^ state.hn;
    state.hn = state.gv & state.hn;
    state.hn = state.hW ^ state.hn;
    state.hX = state.gn & state.hX;
    state.hX = state.iS ^ state.hX;
    state.iW = state.hX ^ state.iW;
    state.iP = state.iW ^ state.iP;
    // gA is updated. The masks after it combine the new gA with gs, gI and gQ.
    state.gA = state.iP ^ state.gA;
    state.iP = state.gA | state.gs;
    state.iW = state.gI & ~state.iP;
    state.hX = state.gI & ~state.iP;
    state.hX = state.gs ^ state.hX;
    state.iS = state.gI & ~state.gA;
    state.hW = state.gI & ~state.gA;
    state.ih = state.gA & ~state.gQ;
    state.iV = state.gI & state.gA;
    state.is = state.gA & state.gs;
    state.jf = state.is ^ state.jf;
    state.is = state.gI & ~state.gA;
    state.is = state.gA ^ state.is;
    state.iy = state.is & ~state.gQ;
    state.il = state.gs & ~state.gA;
    state.jb = state.gI & ~state.il;
    state.jb = state.iP ^ state.jb;
    state.iP = state.il ^ state.gI;
    state.il = state.gs & ~state.il;
    state.il = state.gI & ~state.il;
    state.hV = state.gA ^ state.gs;
    state.hU = state.hV ^ state.hU;
    state.il = state.hV ^ state.il;
    state.hV = state.gI & ~state.hV;
    state.hV = state.gs ^ state.hV;
    state.iD = state.gA & ~state.gs;
    state.iG = state.gI & state.iD;
    state.iG = state.gA ^ state.iG;
    state.jd = state.gs | state.iD;
    state.iW = state.jd ^ state.iW;
    state.iD = state.gI & state.iD;
    state.iD = state.gs ^ state.iD;
    state.hS = state.gA ^ state.hS;
    state.iY = state.gn & ~state.iY;
    state.iX = state.iY ^ state.iX;
    state.iX = state.gD & ~state.iX;
    state.iX = state.hn ^ state.iX;
    state.gE = state.iX ^ state.gE;
    state.iQ = state.gn & ~state.iQ;
    state.iQ = state.ja ^ state.iQ;
    state.iU = state.iQ ^ state.iU;
    state.iR = state.gn & ~state.iR;
    state.iR = state.iZ ^ state.iR;
    state.gl = state.iR ^ state.gl;
    state.iM = state.gl ^ state.iM;
    state.ha = state.iM ^ state.ha;
    state.iM = state.ha & ~state.fY;
    state.hT = state.gn & state.hT;
    state.hT = state.iT ^ state.hT;
    state.ia = state.hT ^ state.ia;
    state.ia = state.gD & ~state.ia;
    state.ia = state.iU ^ state.ia;
    state.gW = state.ia ^ state.gW;
    state.iq = state.hY ^ state.iq;
    state.iq = state.ga & state.iq;
    state.iq = state.iI ^ state.iq;
    state.iH = state.iq ^ state.iH;
    state.iH = state.hc | state.iH;
    state.iH = state.hJ ^ state.iH;
    // fZ is updated. The rest of the network builds its terms from the new fZ with hb, gL, gh and
    // gp.
    state.fZ = state.iH ^ state.fZ;
    state.iH = state.hb & ~state.fZ;
    state.hJ = state.iH ^ state.gL;
    state.iq = state.iH & ~state.gL;
    state.ia = state.gh ^ state.fZ;
    state.iU = state.gp | state.ia;
    state.iv = state.ia ^ state.iv;
    state.iv = state.gx & state.iv;
    state.hT = state.ia & ~state.gp;
    state.hT = state.ia ^ state.hT;
    state.hP = state.hT ^ state.hP;
    state.hP = state.hj & ~state.hP;
    state.hT = state.hT & state.gx;
    state.iT = state.ia ^ state.gp;
    state.ip = state.fZ ^ state.ip;
    state.hF = state.ip ^ state.hF;
    state.ip = state.gh & state.fZ;
    state.hT = state.ip ^ state.hT;
    state.hT = state.hj & state.hT;
    state.gl = state.ip ^ state.gp;
    state.gl = state.gx | state.gl;
    state.ir = state.ip ^ state.ir;
    state.iR = state.ir & ~state.gx;
    state.iR = state.iR & state.hj;
    state.ir = state.gx & ~state.ir;
    state.iZ = state.fZ & ~state.ip;
    state.iQ = state.ip & ~state.gp;
    state.iQ = state.gh ^ state.iQ;
    state.ja = state.gL | state.fZ;
    state.ja = state.iH ^ state.ja;
    state.ja = state.hj & ~state.ja;
    // iX is fZ | hb, so iX & ~hb, a few steps later, reduces to fZ & ~hb, the same bits hL then
    // takes.
    state.iX = state.fZ | state.hb;
    state.hn = state.gL | state.iX;
    state.hn = state.hb ^ state.hn;
    state.iY = state.iX & ~state.gL;
    state.iY = state.iH ^ state.iY;
    state.iq = state.iX ^ state.iq;
    state.iH = state.iX & ~state.gL;
    state.jd = state.iX & ~state.hb;
    state.hq = state.hj | state.jd;
    state.ie = state.gL | state.jd;
    state.ie = state.hj & ~state.ie;
    state.iB = state.fZ & ~state.gL;
    state.ie = state.iB ^ state.ie;
    state.hL = state.fZ & ~state.hb;
    state.iE = state.hL & ~state.gL;
    state.iE = state.jd ^ state.iE;
    state.ht = state.hj | state.iE;
    state.iO = state.iE ^ state.iO;
    state.iO = state.iO & ~state.gT;
    // iE is recomputed as hL & ~gL, the same value it held before it was combined into ht and iO.
    state.iE = state.hL & ~state.gL;
    state.hK = state.gp | state.fZ;
    state.hs = state.gL | state.fZ;
    state.hk = state.hs & ~state.hj;
    state.hk = state.iB ^ state.hk;
    state.hk = state.gT | state.hk;
    state.hs = state.hj | state.hs;
    state.hs = state.iq ^ state.hs;
    state.hs = state.gT | state.hs;
    state.hs = state.hF ^ state.hs;
    state.hF = state.fZ & ~state.gh;
    state.iU = state.hF ^ state.iU;
    state.iU = state.gx & ~state.iU;
    state.iq = state.fZ & ~state.gp;
    state.iq = state.hF ^ state.iq;
    state.iq = state.iq & state.gx;
    state.iq = state.ip ^ state.iq;
    state.hT = state.iq ^ state.hT;
    state.hT = state.gF & ~state.hT;
    state.hF = state.fZ & ~state.gL;
    state.hF = state.jd ^ state.hF;
    state.hF = state.hj | state.hF;
    state.hF = state.hn ^ state.hF;
    state.hF = state.hF & ~state.gT;
    // hn and jd both take gp | fZ, the same bits hK was given earlier.
    state.hn = state.gp | state.fZ;
    state.jd = state.gp | state.fZ;
    state.jd = state.ia ^ state.jd;
    state.iU = state.jd ^ state.iU;
    state.iU = state.iU & ~state.hj;
    state.iU = state.iq ^ state.iU;
    state.iU = state.gF & ~state.iU;
    state.gl = state.jd ^ state.gl;
    state.gl = state.gl ^ state.hj;
    state.jd = state.fZ & ~state.gp;
    state.iq = state.gh | state.fZ;
    state.hK = state.iq ^ state.hK;
    state.hK = state.hK & ~state.gx;
    state.hK = state.ip ^ state.hK;
    state.hK = state.hj & ~state.hK;
    // iq is gh | fZ, so ip ends as gh & ~fZ. For gh = 1100 and fZ = 1010, iq = 1110 and ip = 0100.
    state.ip = state.iq & ~state.fZ;
  }

  /**
   * Public way to build the transform. It passes the f reference to the private constructor, which
   * does the only work.
   */
  public StateMixer(f state, ConstructorTag tag) {
    this(state);
  }
}
