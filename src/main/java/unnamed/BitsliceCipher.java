/*
 * Keeps one reference to a state object of type f. Each transform call rewrites many of that
 * object's integer fields through one straight-line run of AND, OR, XOR and AND-NOT steps, with no
 * loops, branches or method calls. Every step reads fields of that object and stores into one of
 * them, so the fields serve both as long-lived values and as scratch slots that are overwritten
 * and read again further down; the order of the statements is part of the result. Because only
 * bitwise operators are used, bit k of any result depends only on bit k of its inputs. The
 * reference is fixed at construction, and any other code holding the same object sees every change
 * transform makes.
 */
package unnamed;

/**
 * Declared final so no subclass can replace transform; both constructors end in the private one,
 * so every instance is built the same way.
 */
public final class BitsliceCipher implements BlockTransform {
    /**
     * Assigned only in the private constructor and never replaced, but the object it points to is
     * rewritten on each transform call. If it is null, the first statement of transform throws
     * NullPointerException. transform takes no lock, so callers that share one state object across
     * threads must order the calls themselves.
     */
    final com.google.android.gms.internal.f state;

    /**
     * Stores the reference as given, with no null check; assigning a reference copies nothing, so
     * the caller's object is the one transform later rewrites.
     */
    private BitsliceCipher(com.google.android.gms.internal.f state) {
        this.state = state;
    }

    // The marker argument is unused; it only gives other classes access to the private constructor.
    public BitsliceCipher(com.google.android.gms.internal.f state, ConstructorMarker marker) {
        // Delegates so that both construction paths store the state in exactly the same way.
        this(state);
    }

    /**
     * Runs a fixed bitsliced boolean circuit over the shared state words, updating them in place.
     */
    @Override
    public void transform(final byte[] buffer, final byte[] counter) {
        this.state.hD = this.state.hB ^ this.state.hD;
        this.state.hD = this.state.jh & ~this.state.hD;

        this.state.hD = this.state.iJ ^ this.state.hD;
        // gD is updated in place here and is not written again in this call. Every later read of
        // gD sees the new value, so all statements that use gD must stay after this one.
        this.state.gD = this.state.hD ^ this.state.gD;
        this.state.hD = this.state.gn | this.state.gD;
        this.state.iJ = this.state.hj | this.state.gD;

        this.state.hB = this.state.gD & this.state.hj;
        this.state.gq = this.state.gL & this.state.hB;

        this.state.iY = this.state.hj ^ this.state.gD;
        this.state.iW = this.state.gL & ~this.state.iY;
        this.state.iW = this.state.iJ ^ this.state.iW;

        this.state.gU = this.state.gL & this.state.iY;
        // The two steps reduce to iY & ~gL. Worked with 4-bit values iY=1100 and gL=1010: gL & iY
        // = 1000, and 1100 ^ 1000 = 0100, which matches 1100 & 0101.
        this.state.gU = this.state.iY ^ this.state.gU;

        this.state.jd = this.state.gL & ~this.state.iY;

        this.state.hP = this.state.iY ^ this.state.gL;

        this.state.he = this.state.gL & ~this.state.gD;

        this.state.jv = this.state.gL & this.state.gD;
        this.state.jv = this.state.iJ ^ this.state.jv;

        this.state.iJ = this.state.gL & this.state.gD;
        this.state.iJ = this.state.hB ^ this.state.iJ;

        this.state.hB = this.state.gD & this.state.gn;
        this.state.jw = this.state.hj & ~this.state.gD;
        this.state.jx = this.state.gL & ~this.state.jw;

        // Because jw = hj & ~gD has no bit in common with gD, jy = jw | gD equals hj | gD.
        this.state.jy = this.state.jw | this.state.gD;
        this.state.jz = this.state.gL & this.state.jy;
        this.state.jz = this.state.jw ^ this.state.jz;

        this.state.iQ = this.state.jy ^ this.state.iQ;
        this.state.jy = this.state.gL & this.state.jy;
        this.state.jy = this.state.iY ^ this.state.jy;

        this.state.jw = this.state.gL & ~this.state.jw;
        this.state.iY = this.state.gL & this.state.gD;
        this.state.iY = this.state.hj ^ this.state.iY;
        this.state.jA = this.state.gL & ~this.state.gD;
        this.state.jB = this.state.gD & ~this.state.hj;
        this.state.jC = this.state.gD & ~this.state.jB;
        this.state.jx = this.state.jC ^ this.state.jx;
        this.state.hF = this.state.jC ^ this.state.hF;
        this.state.jC = this.state.gL & ~this.state.jB;
        // jB and gL & ~jB share no set bits, so their XOR equals jB | gL. Example: jB=0100,
        // gL=1010 gives gL & ~jB = 1010, and 1010 ^ 0100 = 1110 = jB | gL.
        this.state.jC = this.state.jB ^ this.state.jC;
        this.state.jA = this.state.jB ^ this.state.jA;
        this.state.jD = this.state.gL & ~this.state.jB;
        this.state.jD = this.state.gD ^ this.state.jD;
        this.state.jE = this.state.jB ^ this.state.gL;
        this.state.iO = this.state.gw ^ this.state.iO;
        this.state.jF = this.state.iO & this.state.iS;
        this.state.jF = this.state.hi ^ this.state.jF;
        this.state.jF = this.state.gM & ~this.state.jF;
        this.state.jF = this.state.jn ^ this.state.jF;

        this.state.ib = this.state.jF ^ this.state.ib;
        // gJ takes the freshly updated ib, so overall it changes by jF ^ oldIb rather than by jF
        // alone.
        this.state.gJ = this.state.ib ^ this.state.gJ;

        this.state.ip = this.state.iO ^ this.state.ip;
        this.state.ip = this.state.gM & ~this.state.ip;
        this.state.ip = this.state.hx ^ this.state.ip;

        this.state.ip = this.state.ip & ~this.state.gE;
        this.state.gx = this.state.iO ^ this.state.gx;
        this.state.hX = this.state.gx ^ this.state.hX;
        this.state.ip = this.state.hX ^ this.state.ip;
        this.state.hJ = this.state.ip ^ this.state.hJ;

        this.state.fY = this.state.fY & ~this.state.iy;
        this.state.jm = this.state.fY ^ this.state.jm;

        this.state.ie = this.state.jm ^ this.state.ie;
        this.state.ie = this.state.hv & ~this.state.ie;
        this.state.ie = this.state.go ^ this.state.ie;
        this.state.gO = this.state.ie ^ this.state.gO;
        this.state.ie = this.state.iV ^ this.state.gO;

        this.state.hA = this.state.gO & ~this.state.hA;

        this.state.iK = this.state.gO & this.state.iK;
        this.state.iK = this.state.iU ^ this.state.iK;
        this.state.iK = this.state.gy & ~this.state.iK;
        this.state.iU = this.state.gO & ~this.state.gG;
        this.state.iU = this.state.gl ^ this.state.iU;
        this.state.iU = this.state.gy & this.state.iU;
        this.state.gl = this.state.gO & this.state.gW;
        this.state.gl = this.state.hf ^ this.state.gl;

        this.state.iN = this.state.gO & this.state.iN;
        this.state.iN = this.state.gy & this.state.iN;
        this.state.iN = this.state.hA ^ this.state.iN;
        this.state.iN = this.state.it | this.state.iN;
        this.state.hy = this.state.gO & this.state.hy;
        this.state.hy = this.state.iH ^ this.state.hy;
        this.state.gz = this.state.gO & this.state.gz;
        this.state.gz = this.state.gy & ~this.state.gz;
        this.state.ji = this.state.gO & ~this.state.ji;
        this.state.ji = this.state.iV ^ this.state.ji;
        this.state.ji = this.state.gy & ~this.state.ji;
        this.state.ji = this.state.hy ^ this.state.ji;
        this.state.ji = this.state.it | this.state.ji;

        this.state.gY = this.state.gO & ~this.state.gY;
        this.state.gY = this.state.iG ^ this.state.gY;
        this.state.iK = this.state.gY ^ this.state.iK;
        this.state.ji = this.state.iK ^ this.state.ji;

        this.state.gf = this.state.ji ^ this.state.gf;
        this.state.hB = this.state.gf & ~this.state.hB;
        this.state.ji = this.state.gf & ~this.state.gJ;
        this.state.iK = this.state.gJ | this.state.gf;
        this.state.gY = this.state.iK & ~this.state.gJ;
        this.state.iG = this.state.gf & this.state.gJ;
        this.state.hy = this.state.gJ & ~this.state.gf;

        this.state.hz = this.state.gO & this.state.hz;
        this.state.hz = this.state.ia ^ this.state.hz;
        this.state.iU = this.state.hz ^ this.state.iU;
        this.state.iU = this.state.it | this.state.iU;
        this.state.if__2 = this.state.gO & ~this.state.if__2;
        this.state.if__2 = this.state.il ^ this.state.if__2;
        this.state.if__2 = this.state.gy & this.state.if__2;
        this.state.if__2 = this.state.gl ^ this.state.if__2;
        this.state.iU = this.state.if__2 ^ this.state.iU;
        this.state.gT = this.state.iU ^ this.state.gT;

        this.state.hF = this.state.gT & ~this.state.hF;
        this.state.jj = this.state.gO & this.state.jj;
        this.state.jj = this.state.gH ^ this.state.jj;
        this.state.jj = this.state.gy & this.state.jj;
        this.state.jj = this.state.ie ^ this.state.jj;

        this.state.iL = this.state.gO & ~this.state.iL;
        this.state.iL = this.state.in ^ this.state.iL;
        this.state.ht = this.state.gO & ~this.state.ht;
        this.state.ht = this.state.hp ^ this.state.ht;
        this.state.ht = this.state.gy & ~this.state.ht;
        this.state.ht = this.state.iL ^ this.state.ht;
        this.state.ht = this.state.ht & ~this.state.it;
        this.state.ht = this.state.jj ^ this.state.ht;
        this.state.je = this.state.ht ^ this.state.je;
        this.state.ht = this.state.je | this.state.iD;
        this.state.gb = this.state.gb & ~this.state.gO;
        this.state.gb = this.state.iH ^ this.state.gb;
        this.state.gz = this.state.gb ^ this.state.gz;
        this.state.iN = this.state.gz ^ this.state.iN;

        this.state.gt = this.state.iN ^ this.state.gt;
        this.state.gr = this.state.gr & ~this.state.fY;

        this.state.gr = this.state.im & ~this.state.gr;
        this.state.gr = this.state.iA ^ this.state.gr;

        this.state.ix = this.state.gr ^ this.state.ix;
        this.state.gK = this.state.ix ^ this.state.gK;

        this.state.ix = this.state.gK & ~this.state.hm;
        this.state.ix = this.state.gP ^ this.state.ix;

        this.state.gr = this.state.ix & ~this.state.ha;
        this.state.ix = this.state.ha | this.state.ix;

        this.state.iA = this.state.ja ^ this.state.gK;
        this.state.iN = this.state.iA & ~this.state.ha;

        this.state.ig = this.state.iA ^ this.state.ig;

        this.state.gz = this.state.iu ^ this.state.gK;
        this.state.gz = this.state.gz & ~this.state.ha;

        this.state.gb = this.state.gK & this.state.jh;
        this.state.gb = this.state.gP ^ this.state.gb;

        this.state.hI = this.state.hI | this.state.gK;
        this.state.hI = this.state.gp ^ this.state.hI;
        this.state.iM = this.state.gK | this.state.iM;
        this.state.iM = this.state.hY ^ this.state.iM;
        this.state.iM = this.state.iB | this.state.iM;

        this.state.hY = this.state.hd ^ this.state.gK;
        this.state.hU = this.state.hY ^ this.state.hU;
        this.state.hY = this.state.gK & ~this.state.jh;
        this.state.hY = this.state.ja ^ this.state.hY;
        this.state.hK = this.state.hK | this.state.gK;
        this.state.hK = this.state.hQ ^ this.state.hK;
        this.state.gp = this.state.ho | this.state.gK;
        this.state.gp = this.state.iB | this.state.gp;
        this.state.iH = this.state.gK & this.state.gP;
        this.state.jj = this.state.iH & ~this.state.ha;
        this.state.iL = this.state.gK & this.state.gC;
        // gC ^ (gK & gC) reduces to gC & ~gK. With gC=1 and gK=1 the result is 0; with gC=1 and
        // gK=0 it is 1.
        this.state.iL = this.state.gC ^ this.state.iL;
        this.state.iN = this.state.iL ^ this.state.iN;
        this.state.iL = this.state.gK & ~this.state.hL;
        this.state.iL = this.state.gP ^ this.state.iL;
        this.state.gr = this.state.iL ^ this.state.gr;
        this.state.gr = this.state.hw | this.state.gr;
        this.state.iP = this.state.gK & this.state.iP;
        this.state.iP = this.state.iv ^ this.state.iP;
        this.state.iL = this.state.iC & ~this.state.gK;
        this.state.iL = this.state.hM ^ this.state.iL;
        this.state.iL = this.state.iL & ~this.state.iB;
        this.state.iL = this.state.ii ^ this.state.iL;
        this.state.iL = this.state.hc & ~this.state.iL;
        this.state.iL = this.state.hU ^ this.state.iL;
        this.state.ih = this.state.iL ^ this.state.ih;
        this.state.iL = this.state.gK & this.state.gC;
        this.state.iL = this.state.iL & ~this.state.ha;
        this.state.hU = this.state.gK & ~this.state.gC;
        this.state.hU = this.state.gP ^ this.state.hU;
        this.state.hU = this.state.hU & ~this.state.ha;
        this.state.hU = this.state.hY ^ this.state.hU;
        this.state.hU = this.state.hU & ~this.state.hw;
        this.state.hU = this.state.gb ^ this.state.hU;
        this.state.hU = this.state.gS | this.state.hU;
        this.state.gb = this.state.gK & this.state.iv;
        this.state.gp = this.state.gb ^ this.state.gp;
        this.state.gp = this.state.hc & this.state.gp;
        this.state.gb = this.state.gK & ~this.state.jh;
        this.state.gb = this.state.iI ^ this.state.gb;
        this.state.hY = this.state.ha | this.state.gb;
        this.state.iL = this.state.gb ^ this.state.iL;
        this.state.iT = this.state.iT | this.state.gK;
        this.state.iT = this.state.hH ^ this.state.iT;
        this.state.iT = this.state.iT & ~this.state.iB;
        this.state.iT = this.state.hI ^ this.state.iT;
        this.state.hI = this.state.gK & this.state.jh;
        this.state.hI = this.state.iI ^ this.state.hI;
        this.state.gz = this.state.hI ^ this.state.gz;

        this.state.gz = this.state.hw | this.state.gz;
        this.state.gz = this.state.iN ^ this.state.gz;
        this.state.gz = this.state.gz | this.state.gS;
        this.state.iN = this.state.gK & this.state.ja;
        this.state.iN = this.state.iI ^ this.state.iN;
        this.state.hl = this.state.gK & this.state.hl;
        this.state.hl = this.state.hq ^ this.state.hl;
        this.state.iM = this.state.hl ^ this.state.iM;
        this.state.hl = this.state.gK & ~this.state.iI;
        this.state.hl = this.state.ja ^ this.state.hl;
        this.state.iR = this.state.hl ^ this.state.iR;
        this.state.jj = this.state.hl ^ this.state.jj;

        this.state.jj = this.state.jj & ~this.state.hw;
        this.state.hd = this.state.hd | this.state.gK;
        this.state.hd = this.state.hq ^ this.state.hd;
        this.state.hd = this.state.iB | this.state.hd;
        this.state.hd = this.state.hK ^ this.state.hd;
        this.state.hd = this.state.hc & this.state.hd;
        this.state.hd = this.state.iM ^ this.state.hd;
        this.state.gX = this.state.hd ^ this.state.gX;
        this.state.hd = this.state.gK & this.state.gC;
        this.state.hd = this.state.hL ^ this.state.hd;
        this.state.hL = this.state.ha & ~this.state.hd;
        this.state.hL = this.state.hl ^ this.state.hL;

        this.state.hL = this.state.hL & ~this.state.hw;
        this.state.hL = this.state.iL ^ this.state.hL;
        this.state.hL = this.state.gS | this.state.hL;
        this.state.hd = this.state.ha | this.state.hd;
        this.state.hd = this.state.iH ^ this.state.hd;
        this.state.hd = this.state.hw | this.state.hd;
        this.state.hd = this.state.iR ^ this.state.hd;
        this.state.hd = this.state.hd & ~this.state.gS;
        this.state.iR = this.state.gK & ~this.state.hm;
        this.state.iR = this.state.ha | this.state.iR;
        this.state.iR = this.state.iN ^ this.state.iR;
        this.state.gr = this.state.iR ^ this.state.gr;
        this.state.hU = this.state.gr ^ this.state.hU;
        this.state.gh = this.state.hU ^ this.state.gh;

        // From gh and iD the next lines build hU = gh ^ iD, iR and iH both equal to iD & ~gh, and
        // iL = gh ^ (iD & gh), which reduces to gh & ~iD. With gh=1100 and iD=1010: hU=0110,
        // iR=iH=0010, iL=0100.
        this.state.hU = this.state.gh ^ this.state.iD;
        this.state.gr = this.state.hU & ~this.state.hj;
        this.state.iR = this.state.iD & ~this.state.gh;
        this.state.iN = this.state.iR & this.state.hj;
        this.state.iH = this.state.iD & ~this.state.gh;
        this.state.iL = this.state.iD & this.state.gh;
        this.state.iL = this.state.gh ^ this.state.iL;
        this.state.gr = this.state.iL ^ this.state.gr;
        this.state.gr = this.state.hJ & ~this.state.gr;
        this.state.iC = this.state.gK & ~this.state.iC;
        this.state.iC = this.state.iv ^ this.state.iC;
        this.state.iC = this.state.iB | this.state.iC;
        this.state.iC = this.state.iP ^ this.state.iC;
        this.state.iC = this.state.hc & ~this.state.iC;
        this.state.iC = this.state.iT ^ this.state.iC;

        this.state.hb = this.state.iC ^ this.state.hb;
        this.state.iJ = this.state.iJ & this.state.hb;
        this.state.iJ = this.state.iW ^ this.state.iJ;
        this.state.iJ = this.state.gT & ~this.state.iJ;

        this.state.jw = this.state.hb | this.state.jw;
        this.state.jw = this.state.iW ^ this.state.jw;
        this.state.hF = this.state.jw ^ this.state.hF;

        this.state.he = this.state.he & ~this.state.hb;
        this.state.he = this.state.iQ ^ this.state.he;
        this.state.he = this.state.gT & this.state.he;

        this.state.jw = this.state.jx & this.state.hb;
        this.state.jw = this.state.jd ^ this.state.jw;
        this.state.iJ = this.state.jw ^ this.state.iJ;

        this.state.iJ = this.state.hJ & ~this.state.iJ;

        this.state.iJ = this.state.hF ^ this.state.iJ;
        this.state.hG = this.state.iJ ^ this.state.hG;

        this.state.iJ = this.state.hb & this.state.iQ;
        this.state.iJ = this.state.hj ^ this.state.iJ;
        this.state.jE = this.state.hb & ~this.state.jE;
        this.state.jE = this.state.gg ^ this.state.jE;
        this.state.jE = this.state.gT & ~this.state.jE;

        this.state.jB = this.state.jB & this.state.hb;
        this.state.jB = this.state.jz ^ this.state.jB;
        this.state.jB = this.state.gT & ~this.state.jB;
        this.state.jB = this.state.iJ ^ this.state.jB;

        this.state.iJ = this.state.jA & this.state.hb;
        this.state.iJ = this.state.jC ^ this.state.iJ;

        this.state.iJ = this.state.gT & this.state.iJ;

        this.state.jC = this.state.hb | this.state.hj;
        this.state.jC = this.state.hP ^ this.state.jC;

        this.state.jz = this.state.hb & ~this.state.hP;
        this.state.jz = this.state.iY ^ this.state.jz;
        this.state.jz = this.state.gT & this.state.jz;
        this.state.jz = this.state.jC ^ this.state.jz;

        this.state.jD = this.state.jD & ~this.state.hb;
        this.state.jD = this.state.iQ ^ this.state.jD;

        this.state.jx = this.state.hb & ~this.state.jx;
        this.state.jx = this.state.hj ^ this.state.jx;
        this.state.jE = this.state.jx ^ this.state.jE;
        this.state.jE = this.state.hJ & ~this.state.jE;
        this.state.jE = this.state.jz ^ this.state.jE;
        this.state.jE = this.state.jE ^ this.state.hc;

        this.state.jv = this.state.hb & ~this.state.jv;
        this.state.jv = this.state.hP ^ this.state.jv;

        this.state.he = this.state.jv ^ this.state.he;

        this.state.gq = this.state.gq & this.state.hb;
        this.state.gq = this.state.gU ^ this.state.gq;
        this.state.iJ = this.state.gq ^ this.state.iJ;
        this.state.iJ = this.state.hJ & ~this.state.iJ;

        this.state.iJ = this.state.jB ^ this.state.iJ;
        this.state.gi = this.state.iJ ^ this.state.gi;

        this.state.jA = this.state.jA & this.state.hb;
        this.state.jA = this.state.jy ^ this.state.jA;
        this.state.jA = this.state.gT & ~this.state.jA;
        this.state.jA = this.state.jD ^ this.state.jA;
        this.state.jA = this.state.hJ & this.state.jA;

        this.state.jA = this.state.he ^ this.state.jA;
        this.state.it = this.state.jA ^ this.state.it;

        this.state.hQ = this.state.gK & ~this.state.hQ;
        this.state.hQ = this.state.ho ^ this.state.hQ;
        this.state.hQ = this.state.hQ & ~this.state.iB;
        this.state.ho = this.state.gK & ~this.state.gC;
        this.state.ho = this.state.iI ^ this.state.ho;
        this.state.ho = this.state.ho & this.state.ha;
        this.state.ho = this.state.iA ^ this.state.ho;
        this.state.iA = this.state.gK & ~this.state.jh;
        this.state.iA = this.state.iu ^ this.state.iA;
        this.state.hY = this.state.iA ^ this.state.hY;
        this.state.jj = this.state.hY ^ this.state.jj;
        this.state.hd = this.state.jj ^ this.state.hd;
        this.state.iy = this.state.hd ^ this.state.iy;

        this.state.iu = this.state.gK & this.state.iu;
        this.state.iu = this.state.gC ^ this.state.iu;
        this.state.iu = this.state.ha | this.state.iu;
        this.state.iu = this.state.gb ^ this.state.iu;
        this.state.iu = this.state.iu & ~this.state.hw;
        this.state.iu = this.state.ho ^ this.state.iu;
        this.state.hL = this.state.iu ^ this.state.hL;
        this.state.iq = this.state.hL ^ this.state.iq;

        this.state.hL = this.state.iq | this.state.gF;
        this.state.iu = this.state.iX & ~this.state.iq;

        this.state.hm = this.state.gK & ~this.state.hm;
        this.state.hm = this.state.iw ^ this.state.hm;
        this.state.ix = this.state.hm ^ this.state.ix;
        this.state.ix = this.state.hw | this.state.ix;
        this.state.ix = this.state.ig ^ this.state.ix;
        this.state.gz = this.state.ix ^ this.state.gz;
        this.state.hh = this.state.gz ^ this.state.hh;

        this.state.gz = this.state.hh & ~this.state.gf;
        this.state.ix = this.state.hh & this.state.gf;
        this.state.ix = this.state.gJ ^ this.state.ix;
        this.state.ig = this.state.hh & this.state.iG;
        this.state.hm = this.state.hh & this.state.gf;
        this.state.hm = this.state.iK ^ this.state.hm;
        this.state.iw = this.state.gD & ~this.state.hh;
        this.state.ho = this.state.hh & ~this.state.gn;
        this.state.gb = this.state.hh & this.state.hy;
        this.state.gb = this.state.iG ^ this.state.gb;
        this.state.hd = this.state.hh & ~this.state.gf;
        this.state.hd = this.state.iG ^ this.state.hd;
        this.state.jj = this.state.hh & ~this.state.gJ;
        this.state.jj = this.state.iK ^ this.state.jj;
        this.state.hY = this.state.gY ^ this.state.hh;

        this.state.iA = this.state.hh | this.state.gD;
        // (hh | gD) & ~gD reduces to hh & ~gD. With hh=1 and gD=1 it gives 0; with hh=1 and gD=0
        // it gives 1.
        this.state.iI = this.state.iA & ~this.state.gD;
        this.state.jA = this.state.gn | this.state.iA;
        this.state.he = this.state.iA & ~this.state.gn;

        this.state.jD = this.state.hh & this.state.gD;
        this.state.jy = this.state.gD & ~this.state.jD;
        this.state.iJ = this.state.jy & ~this.state.gn;
        this.state.jB = this.state.gn | this.state.jy;

        this.state.gq = this.state.iK ^ this.state.hh;

        this.state.gU = this.state.hh & this.state.gf;

        this.state.jv = this.state.hh ^ this.state.gD;

        this.state.hP = this.state.hh & ~this.state.iG;
        this.state.hP = this.state.gf ^ this.state.hP;

        this.state.gY = this.state.hh & ~this.state.gY;
        this.state.gY = this.state.gJ ^ this.state.gY;

        this.state.jz = this.state.hh & this.state.hy;
        this.state.jz = this.state.gf ^ this.state.jz;

        this.state.jx = this.state.hh & ~this.state.gD;
        this.state.jx = this.state.jx & ~this.state.gn;

        this.state.iQ = this.state.hh & this.state.ji;
        this.state.iQ = this.state.iG ^ this.state.iQ;

        this.state.jC = this.state.hh & this.state.gf;
        this.state.jC = this.state.iG ^ this.state.jC;

        this.state.iG = this.state.gK & ~this.state.gC;
        this.state.iG = this.state.ii ^ this.state.iG;
        this.state.hQ = this.state.iG ^ this.state.hQ;
        this.state.gp = this.state.hQ ^ this.state.gp;
        this.state.gB = this.state.gp ^ this.state.gB;

        this.state.gp = this.state.gB & ~this.state.gf;

        this.state.gp = this.state.ix ^ this.state.gp;

        this.state.jz = this.state.jz & ~this.state.gB;
        this.state.jz = this.state.gq ^ this.state.jz;

        this.state.gq = this.state.ig & ~this.state.gB;
        this.state.gq = this.state.gJ ^ this.state.gq;
        this.state.gq = this.state.gq & ~this.state.gZ;

        this.state.iQ = this.state.iQ & ~this.state.gB;
        this.state.iQ = this.state.gU ^ this.state.iQ;

        this.state.iK = this.state.iK | this.state.gB;
        this.state.iK = this.state.hm ^ this.state.iK;
        this.state.iK = this.state.iK & ~this.state.gZ;

        this.state.hm = this.state.jC & ~this.state.gB;
        this.state.hm = this.state.hy ^ this.state.hm;
        this.state.hm = this.state.hm & ~this.state.gZ;

        this.state.hy = this.state.ji & ~this.state.gB;
        this.state.hy = this.state.jC ^ this.state.hy;
        this.state.hy = this.state.hy & ~this.state.gZ;

        this.state.hy = this.state.iQ ^ this.state.hy;
        this.state.hy = this.state.gR & ~this.state.hy;

        this.state.iQ = this.state.gB & ~this.state.gf;
        this.state.iQ = this.state.ji ^ this.state.iQ;

        this.state.ji = this.state.gb & ~this.state.gB;
        this.state.ji = this.state.gY ^ this.state.ji;
        this.state.hm = this.state.ji ^ this.state.hm;
        this.state.hm = this.state.gR & ~this.state.hm;

        this.state.ji = this.state.gt & ~this.state.gB;

        this.state.gY = this.state.gB | this.state.hY;
        this.state.gY = this.state.gY & ~this.state.gZ;

        this.state.jj = this.state.jj | this.state.gB;
        this.state.jj = this.state.hd ^ this.state.jj;
        this.state.jj = this.state.gZ | this.state.jj;
        this.state.jj = this.state.gp ^ this.state.jj;
        this.state.hy = this.state.jj ^ this.state.hy;
        this.state.ga = this.state.hy ^ this.state.ga;

        this.state.hy = this.state.gB & this.state.gz;
        this.state.hy = this.state.hy & ~this.state.gZ;
        this.state.hy = this.state.iQ ^ this.state.hy;
        this.state.hy = this.state.gR & ~this.state.hy;

        this.state.iQ = this.state.hP & ~this.state.gB;
        this.state.iQ = this.state.ix ^ this.state.iQ;
        this.state.gY = this.state.iQ ^ this.state.gY;
        this.state.hm = this.state.gY ^ this.state.hm;
        this.state.jc = this.state.hm ^ this.state.jc;

        this.state.ig = this.state.gB & ~this.state.ig;
        this.state.ig = this.state.hP ^ this.state.ig;

        this.state.gq = this.state.ig ^ this.state.gq;

        this.state.hY = this.state.gB & ~this.state.hY;
        this.state.hY = this.state.ix ^ this.state.hY;

        this.state.iK = this.state.hY ^ this.state.iK;
        this.state.iK = this.state.gR & ~this.state.iK;

        this.state.iK = this.state.gq ^ this.state.iK;

        this.state.gc = this.state.iK ^ this.state.gc;

        this.state.gz = this.state.gB & this.state.gz;
        this.state.gz = this.state.gb ^ this.state.gz;
        this.state.gz = this.state.gZ | this.state.gz;
        this.state.gz = this.state.jz ^ this.state.gz;

        this.state.hy = this.state.gz ^ this.state.hy;

        this.state.gu = this.state.hy ^ this.state.gu;

        // From jE and gu: hy = jE | gu, gz = jE ^ gu, jz = jE & ~gu, gb = jz | gu (equal to jE |
        // gu), iK = gu & ~jE, and both gq = gu & ~iK and hY = gu & jE give jE & gu. With jE=1100
        // and gu=1010: hy=gb=1110, gz=0110, jz=0100, iK=0010, gq=hY=1000.
        this.state.hy = this.state.jE | this.state.gu;
        this.state.gz = this.state.jE ^ this.state.gu;

        this.state.jz = this.state.jE & ~this.state.gu;
        this.state.gb = this.state.jz | this.state.gu;

        this.state.iK = this.state.gu & ~this.state.jE;

        this.state.gq = this.state.gu & ~this.state.iK;

        this.state.hY = this.state.gu & this.state.jE;


        this.state.hr = this.state.fY ^ this.state.hr;
        this.state.ij = this.state.hr ^ this.state.ij;
        this.state.ij = this.state.im & ~this.state.ij;
        this.state.ij = this.state.hO ^ this.state.ij;

        this.state.hW = this.state.ij ^ this.state.hW;
        this.state.gQ = this.state.hW ^ this.state.gQ;
        this.state.hW = this.state.gQ & ~this.state.iB;
        this.state.ij = this.state.hW & ~this.state.ir;

        this.state.hW = this.state.hW & ~this.state.ir;
        this.state.hO = this.state.iB | this.state.gQ;
        this.state.hr = this.state.ir | this.state.hO;
        // (ir | hO) ^ hO reduces to ir & ~hO. With ir=1 and hO=0 it gives 1, and wherever hO is 1
        // it gives 0.
        this.state.hr = this.state.hO ^ this.state.hr;
        this.state.hC = this.state.hr ^ this.state.hC;

        this.state.hC = this.state.gI | this.state.hC;
        this.state.hr = this.state.hO & ~this.state.iB;
        this.state.hr = this.state.ir | this.state.hr;
        this.state.hW = this.state.hO ^ this.state.hW;
        this.state.hW = this.state.hc & ~this.state.hW;
        this.state.hW = this.state.iB ^ this.state.hW;
        this.state.jf = this.state.hW ^ this.state.jf;
        this.state.jf = this.state.ic | this.state.jf;
        this.state.hW = this.state.iB & ~this.state.gQ;

        this.state.hT = this.state.hW ^ this.state.hT;
        this.state.hT = this.state.hc & this.state.hT;
        this.state.hC = this.state.hT ^ this.state.hC;
        this.state.hC = this.state.hC & ~this.state.ic;
        this.state.hT = this.state.hW & ~this.state.ir;
        this.state.hT = this.state.hT & ~this.state.hc;
        this.state.hT = this.state.gI | this.state.hT;
        this.state.hW = this.state.hW & ~this.state.ir;
        this.state.hW = this.state.hO ^ this.state.hW;
        this.state.hV = this.state.hW ^ this.state.hV;
        this.state.hV = this.state.gI | this.state.hV;
        this.state.hW = this.state.gQ ^ this.state.iB;
        this.state.fY = this.state.ir | this.state.hW;
        this.state.fY = this.state.hO ^ this.state.fY;

        this.state.ix = this.state.hc & ~this.state.fY;
        this.state.ij = this.state.hW ^ this.state.ij;
        this.state.ij = this.state.hc | this.state.ij;
        this.state.ig = this.state.gQ & this.state.iB;
        this.state.hs = this.state.ig ^ this.state.hs;
        this.state.hs = this.state.gI | this.state.hs;
        this.state.hP = this.state.ig & ~this.state.ir;
        this.state.hP = this.state.hO ^ this.state.hP;
        this.state.hP = this.state.gI | this.state.hP;

        this.state.hm = this.state.ir | this.state.ig;
        this.state.hm = this.state.ig ^ this.state.hm;
        this.state.jg = this.state.hm ^ this.state.jg;
        this.state.jg = this.state.gI | this.state.jg;
        this.state.hm = this.state.ig & this.state.hc;
        this.state.gY = this.state.ir | this.state.ig;
        this.state.gY = this.state.hW ^ this.state.gY;

        this.state.hm = this.state.gY ^ this.state.hm;
        this.state.hT = this.state.hm ^ this.state.hT;
        this.state.hm = this.state.iB & ~this.state.ig;
        this.state.gY = this.state.ir | this.state.hm;
        this.state.gY = this.state.hc & ~this.state.gY;
        this.state.iQ = this.state.ir | this.state.hm;
        this.state.iQ = this.state.hO ^ this.state.iQ;
        this.state.gY = this.state.iQ ^ this.state.gY;
        this.state.hP = this.state.gY ^ this.state.hP;

        this.state.hP = this.state.hP & ~this.state.ic;

        this.state.hr = this.state.hm ^ this.state.hr;
        this.state.iZ = this.state.hr ^ this.state.iZ;
        this.state.hs = this.state.iZ ^ this.state.hs;

        this.state.jf = this.state.hs ^ this.state.jf;
        this.state.gv = this.state.jf ^ this.state.gv;
        this.state.jf = this.state.iI ^ this.state.gv;
        this.state.hs = this.state.gn | this.state.jf;

        this.state.iZ = this.state.jf & this.state.gn;
        this.state.iZ = this.state.jf ^ this.state.iZ;
        this.state.iZ = this.state.gf & ~this.state.iZ;

        this.state.jf = this.state.gv & ~this.state.jD;
        this.state.jf = this.state.iA ^ this.state.jf;

        this.state.ho = this.state.jf ^ this.state.ho;
        this.state.ho = this.state.gf & ~this.state.ho;

        this.state.hm = this.state.gv & this.state.jv;
        this.state.hm = this.state.iA ^ this.state.hm;

        this.state.hm = this.state.gn | this.state.hm;

        this.state.gY = this.state.gv & ~this.state.iA;
        this.state.gY = this.state.iw ^ this.state.gY;
        this.state.hs = this.state.gY ^ this.state.hs;
        this.state.hs = this.state.gf & ~this.state.hs;

        this.state.gY = this.state.gv & this.state.hh;
        this.state.hm = this.state.gY ^ this.state.hm;
        this.state.hs = this.state.hm ^ this.state.hs;
        this.state.hs = this.state.gL & this.state.hs;

        this.state.hm = this.state.gv & ~this.state.jD;
        this.state.hm = this.state.iw ^ this.state.hm;
        this.state.jx = this.state.hm ^ this.state.jx;
        this.state.ho = this.state.jx ^ this.state.ho;
        this.state.ho = this.state.gL & this.state.ho;

        this.state.jx = this.state.gv & this.state.hh;
        this.state.jx = this.state.gD ^ this.state.jx;
        this.state.iJ = this.state.jx ^ this.state.iJ;
        this.state.iJ = this.state.gf & this.state.iJ;

        this.state.jx = this.state.gv & ~this.state.iA;
        this.state.jx = this.state.iI ^ this.state.jx;
        this.state.iJ = this.state.jx ^ this.state.iJ;
        this.state.iJ = this.state.gL & ~this.state.iJ;

        this.state.jv = this.state.gv & ~this.state.jv;
        this.state.jv = this.state.jD ^ this.state.jv;
        this.state.he = this.state.jv ^ this.state.he;

        this.state.jv = this.state.gv & this.state.iA;
        this.state.jv = this.state.jy ^ this.state.jv;

        this.state.jB = this.state.jv ^ this.state.jB;
        this.state.jB = this.state.gf & this.state.jB;

        this.state.hD = this.state.jv ^ this.state.hD;

        this.state.hB = this.state.hD ^ this.state.hB;
        this.state.iJ = this.state.hB ^ this.state.iJ;
        this.state.iJ = this.state.iJ ^ this.state.ir;

        this.state.hB = this.state.gv & this.state.hh;
        // hh ^ (gv & hh) reduces to hh & ~gv before gn and gf gate it.
        this.state.hB = this.state.hh ^ this.state.hB;
        this.state.hB = this.state.hB & this.state.gn;
        this.state.hB = this.state.gf & ~this.state.hB;
        this.state.hB = this.state.he ^ this.state.hB;

        this.state.he = this.state.gv & ~this.state.iA;
        // gv & ~iA and iA share no set bits, so the XOR equals iA | gv.
        this.state.he = this.state.iA ^ this.state.he;
        this.state.jA = this.state.he ^ this.state.jA;
        this.state.jA = this.state.gf & this.state.jA;
        this.state.jA = this.state.gL & ~this.state.jA;

        this.state.jA = this.state.hB ^ this.state.jA;

        this.state.gE = this.state.jA ^ this.state.gE;

        this.state.jA = this.state.gE & ~this.state.jc;
        this.state.hB = this.state.gE & ~this.state.jc;
        this.state.he = this.state.gE & ~this.state.jc;
        this.state.iA = this.state.jc | this.state.gE;
        this.state.iA = this.state.gE ^ this.state.iA;
        this.state.hD = this.state.jc | this.state.gE;

        this.state.jv = this.state.gv & ~this.state.hh;
        this.state.jv = this.state.iI ^ this.state.jv;
        this.state.iI = this.state.jv ^ this.state.gn;
        this.state.jB = this.state.iI ^ this.state.jB;
        this.state.ho = this.state.jB ^ this.state.ho;
        this.state.gW = this.state.ho ^ this.state.gW;
        this.state.ho = this.state.gc | this.state.gW;
        this.state.jB = this.state.gW & this.state.gc;
        this.state.iI = this.state.gW ^ this.state.gc;
        this.state.jy = this.state.gc & ~this.state.gW;
        this.state.jD = this.state.gc & ~this.state.jy;
        this.state.jx = this.state.gW & ~this.state.gc;
        this.state.hm = this.state.gc | this.state.jx;
        this.state.jv = this.state.gn | this.state.jv;
        this.state.jv = this.state.jf ^ this.state.jv;
        this.state.iZ = this.state.jv ^ this.state.iZ;
        this.state.hs = this.state.iZ ^ this.state.hs;
        this.state.ha = this.state.hs ^ this.state.ha;
        this.state.hr = this.state.hc | this.state.hr;
        this.state.hr = this.state.fY ^ this.state.hr;
        this.state.hr = this.state.hr & ~this.state.gI;
        this.state.ig = this.state.hc | this.state.ig;
        this.state.jg = this.state.ig ^ this.state.jg;
        this.state.jg = this.state.ic | this.state.jg;
        this.state.jg = this.state.hT ^ this.state.jg;
        this.state.im = this.state.jg ^ this.state.im;

        this.state.jg = this.state.im & ~this.state.iD;
        this.state.hT = this.state.jg & ~this.state.gj;
        // im ^ (jg & ~gj) with jg = im & ~iD reduces to im & (iD | gj). With im=1, iD=0 and gj=0,
        // the inner term is 1 and cancels im to 0.
        this.state.hT = this.state.im ^ this.state.hT;
        this.state.ig = this.state.je | this.state.hT;
        this.state.ig = this.state.im ^ this.state.ig;
        this.state.ig = this.state.gN | this.state.ig;
        this.state.hc = this.state.jg & ~this.state.je;
        this.state.fY = this.state.jg & ~this.state.je;

        this.state.jb = this.state.im & ~this.state.jb;
        this.state.jb = this.state.fZ ^ this.state.jb;
        this.state.fZ = this.state.iy & this.state.jb;

        this.state.hs = this.state.im | this.state.hn;
        this.state.hs = this.state.hs & ~this.state.iy;
        this.state.hs = this.state.jb ^ this.state.hs;
        this.state.jb = this.state.iD & ~this.state.im;
        this.state.iZ = this.state.jb & ~this.state.gj;

        this.state.jv = this.state.iZ & ~this.state.je;
        this.state.iZ = this.state.je | this.state.iZ;
        this.state.iz = this.state.im | this.state.iz;
        this.state.iz = this.state.hk ^ this.state.iz;

        this.state.fZ = this.state.iz ^ this.state.fZ;
        this.state.iz = this.state.iD | this.state.im;

        this.state.jf = this.state.gj | this.state.iz;
        this.state.iw = this.state.je | this.state.iz;
        this.state.iw = this.state.iz ^ this.state.iw;

        this.state.gY = this.state.iz & ~this.state.gj;
        this.state.gY = this.state.iD ^ this.state.gY;

        this.state.fY = this.state.gY ^ this.state.fY;
        this.state.fY = this.state.gN | this.state.fY;

        this.state.gY = this.state.iz & ~this.state.gj;

        this.state.iQ = this.state.iz & ~this.state.gj;
        this.state.hO = this.state.iz & ~this.state.im;
        this.state.jj = this.state.gj | this.state.hO;
        this.state.jj = this.state.jg ^ this.state.jj;
        this.state.gp = this.state.iz & ~this.state.gj;
        this.state.gp = this.state.je | this.state.gp;
        this.state.jl = this.state.im & this.state.jl;
        this.state.jl = this.state.iy & ~this.state.jl;
        this.state.hd = this.state.iD & this.state.im;
        this.state.jC = this.state.hd & ~this.state.gj;
        this.state.jC = this.state.im ^ this.state.jC;
        this.state.gU = this.state.je | this.state.jC;
        this.state.jC = this.state.jC & this.state.je;

        this.state.jC = this.state.im ^ this.state.jC;

        this.state.jC = this.state.gN | this.state.jC;
        // im & ~(iD & im) reduces to im & ~iD.
        this.state.hQ = this.state.im & ~this.state.hd;

        this.state.iG = this.state.gj | this.state.hQ;
        this.state.iG = this.state.iz ^ this.state.iG;

        this.state.iZ = this.state.iG ^ this.state.iZ;
        this.state.ig = this.state.iZ ^ this.state.ig;

        this.state.iQ = this.state.hQ ^ this.state.iQ;
        this.state.ht = this.state.iQ ^ this.state.ht;
        this.state.ht = this.state.ht & ~this.state.gN;
        this.state.ht = this.state.iw ^ this.state.ht;
        this.state.ht = this.state.ih & ~this.state.ht;
        this.state.jv = this.state.hd ^ this.state.jv;

        this.state.iw = this.state.hd & ~this.state.gj;
        this.state.iw = this.state.jb ^ this.state.iw;

        this.state.jb = this.state.gj | this.state.im;
        this.state.jb = this.state.iz ^ this.state.jb;
        this.state.jb = this.state.je & ~this.state.jb;
        this.state.jb = this.state.im ^ this.state.jb;
        this.state.jb = this.state.jb & ~this.state.gN;

        this.state.ge = this.state.ge & ~this.state.im;
        this.state.hu = this.state.im & this.state.hu;
        this.state.hu = this.state.hS ^ this.state.hu;
        this.state.hu = this.state.iy & this.state.hu;
        this.state.hu = this.state.jt ^ this.state.hu;
        this.state.hu = this.state.je | this.state.hu;

        this.state.hu = this.state.fZ ^ this.state.hu;
        this.state.gO = this.state.hu ^ this.state.gO;

        this.state.hu = this.state.gO & ~this.state.jD;
        this.state.hu = this.state.gW ^ this.state.hu;

        this.state.hu = this.state.it | this.state.hu;

        this.state.fZ = this.state.gO & ~this.state.jx;

        this.state.jt = this.state.iD ^ this.state.im;
        this.state.hS = this.state.jt & ~this.state.gj;
        this.state.hS = this.state.hd ^ this.state.hS;
        this.state.gU = this.state.hS ^ this.state.gU;
        this.state.jC = this.state.gU ^ this.state.jC;

        this.state.jf = this.state.jt ^ this.state.jf;
        this.state.gp = this.state.jf ^ this.state.gp;
        this.state.fY = this.state.gp ^ this.state.fY;
        this.state.ht = this.state.fY ^ this.state.ht;
        this.state.gm = this.state.ht ^ this.state.gm;
        this.state.ht = this.state.gm & this.state.jE;
        this.state.ht = this.state.jE ^ this.state.ht;

        this.state.fY = this.state.hy ^ this.state.gm;
        this.state.gp = this.state.gm & this.state.jE;
        this.state.gp = this.state.gu ^ this.state.gp;
        this.state.jf = this.state.gm & this.state.iK;
        this.state.gU = this.state.gm & ~this.state.jE;
        this.state.gU = this.state.jE ^ this.state.gU;
        this.state.hS = this.state.gm & this.state.gu;
        this.state.hS = this.state.iK ^ this.state.hS;
        this.state.hd = this.state.gm & this.state.jz;
        this.state.hd = this.state.gb ^ this.state.hd;
        this.state.gb = this.state.gm & this.state.gb;
        this.state.gb = this.state.hY ^ this.state.gb;
        this.state.iz = this.state.gm & ~this.state.gz;
        this.state.iz = this.state.iK ^ this.state.iz;
        this.state.iQ = this.state.gm & ~this.state.jE;
        this.state.iQ = this.state.gu ^ this.state.iQ;
        this.state.hQ = this.state.gm & ~this.state.jE;
        this.state.hQ = this.state.jz ^ this.state.hQ;
        this.state.iZ = this.state.gm & this.state.gz;
        this.state.iZ = this.state.gz ^ this.state.iZ;
        this.state.iG = this.state.gm & ~this.state.hy;
        this.state.iG = this.state.hY ^ this.state.iG;
        this.state.hY = this.state.gm & this.state.jE;
        this.state.hY = this.state.jz ^ this.state.hY;

        this.state.jz = this.state.jt & ~this.state.gj;
        this.state.jz = this.state.jg ^ this.state.jz;
        this.state.hc = this.state.jz ^ this.state.hc;
        this.state.hc = this.state.hc & ~this.state.gN;
        this.state.hc = this.state.ih & ~this.state.hc;
        this.state.jz = this.state.je | this.state.jt;
        this.state.jz = this.state.hT ^ this.state.jz;
        this.state.jz = this.state.jz & ~this.state.gN;
        this.state.jz = this.state.jv ^ this.state.jz;
        this.state.jz = this.state.ih & this.state.jz;
        this.state.jz = this.state.ig ^ this.state.jz;
        this.state.hZ = this.state.jz ^ this.state.hZ;
        this.state.gY = this.state.jt ^ this.state.gY;

        this.state.gY = this.state.je | this.state.gY;
        this.state.gY = this.state.jj ^ this.state.gY;

        this.state.jb = this.state.gY ^ this.state.jb;
        this.state.hc = this.state.jb ^ this.state.hc;
        this.state.gI = this.state.hc ^ this.state.gI;

        this.state.jp = this.state.jp & ~this.state.im;
        this.state.hN = this.state.im & this.state.hN;
        this.state.hN = this.state.iy & this.state.hN;
        this.state.io = this.state.im & ~this.state.io;
        this.state.io = this.state.ju ^ this.state.io;
        this.state.io = this.state.iy & this.state.io;
        this.state.io = this.state.ge ^ this.state.io;

        this.state.io = this.state.je | this.state.io;

        this.state.jq = this.state.im & this.state.jq;
        this.state.jq = this.state.hR ^ this.state.jq;
        this.state.jq = this.state.iy & this.state.jq;
        this.state.jq = this.state.jp ^ this.state.jq;
        this.state.jq = this.state.je | this.state.jq;

        this.state.jq = this.state.hs ^ this.state.jq;
        this.state.gK = this.state.jq ^ this.state.gK;

        this.state.jq = this.state.je | this.state.im;
        this.state.jq = this.state.iw ^ this.state.jq;
        this.state.jq = this.state.gN | this.state.jq;

        this.state.jr = this.state.im & ~this.state.jr;
        this.state.jr = this.state.hg ^ this.state.jr;

        this.state.hg = this.state.gj | this.state.im;
        this.state.hg = this.state.je | this.state.hg;
        this.state.hg = this.state.hO ^ this.state.hg;

        this.state.jq = this.state.hg ^ this.state.jq;

        this.state.jq = this.state.ih & ~this.state.jq;
        this.state.jq = this.state.jC ^ this.state.jq;
        this.state.hw = this.state.jq ^ this.state.hw;

        this.state.jq = this.state.gE | this.state.hw;

        this.state.jC = this.state.jc | this.state.jq;
        this.state.jq = this.state.jc | this.state.jq;
        this.state.jq = this.state.hw ^ this.state.jq;
        this.state.hg = this.state.hw ^ this.state.gE;
        this.state.hO = this.state.jc | this.state.hg;

        this.state.iw = this.state.hg & ~this.state.jc;
        this.state.hs = this.state.hg ^ this.state.jc;
        this.state.jp = this.state.gE & ~this.state.hw;

        // gE & ~(gE & ~hw) reduces to gE & hw, so hR becomes jp ^ (jc | (gE & hw)).
        this.state.hR = this.state.gE & ~this.state.jp;
        this.state.hR = this.state.jc | this.state.hR;
        this.state.hR = this.state.jp ^ this.state.hR;
        this.state.jA = this.state.jp ^ this.state.jA;
        this.state.iw = this.state.jp ^ this.state.iw;

        this.state.ge = this.state.hw & this.state.gE;
        this.state.ge = this.state.ge ^ this.state.jc;
        this.state.ju = this.state.hw & ~this.state.gE;

        // ju = hw & ~gE has no bit in gE, so gE | ju equals gE | hw.
        this.state.hc = this.state.gE | this.state.ju;
        this.state.hO = this.state.hc ^ this.state.hO;

        this.state.hc = this.state.hc & ~this.state.jc;
        this.state.hc = this.state.hw ^ this.state.hc;

        this.state.jb = this.state.jc | this.state.ju;
        this.state.jb = this.state.hg ^ this.state.jb;

        this.state.hg = this.state.ju & ~this.state.jc;

        this.state.he = this.state.ju ^ this.state.he;

        this.state.jo = this.state.im & ~this.state.jo;
        this.state.jo = this.state.iX ^ this.state.jo;
        this.state.jo = this.state.iy & ~this.state.jo;
        this.state.jo = this.state.jr ^ this.state.jo;

        this.state.io = this.state.jo ^ this.state.io;
        this.state.gw = this.state.io ^ this.state.gw;
        this.state.jq = this.state.jq & ~this.state.gw;

        this.state.jq = this.state.hs ^ this.state.jq;

        this.state.io = this.state.iA & this.state.gw;
        this.state.io = this.state.hD ^ this.state.io;
        this.state.io = this.state.hG & ~this.state.io;

        this.state.hc = this.state.gw | this.state.hc;

        this.state.hB = this.state.gw & ~this.state.hB;
        this.state.hB = this.state.hO ^ this.state.hB;

        this.state.iA = this.state.iA & this.state.gw;
        this.state.iA = this.state.jC ^ this.state.iA;

        this.state.io = this.state.iA ^ this.state.io;

        // jp ^ (jp & ~gw) reduces to jp & gw. With jp=1 and gw=0 it gives 0.
        this.state.iA = this.state.jp & ~this.state.gw;
        this.state.iA = this.state.jp ^ this.state.iA;
        this.state.iA = this.state.hG & ~this.state.iA;

        this.state.iA = this.state.hB ^ this.state.iA;

        this.state.jb = this.state.gw & ~this.state.jb;
        this.state.jb = this.state.hs ^ this.state.jb;

        this.state.hD = this.state.gw & ~this.state.hD;
        this.state.hD = this.state.iw ^ this.state.hD;
        this.state.hD = this.state.hG & ~this.state.hD;
        this.state.hD = this.state.hc ^ this.state.hD;

        this.state.jp = this.state.gw & ~this.state.jp;
        this.state.jp = this.state.hw ^ this.state.jp;
        this.state.jp = this.state.hG & ~this.state.jp;

        this.state.jp = this.state.jq ^ this.state.jp;

        this.state.hR = this.state.hR ^ this.state.gw;

        this.state.jq = this.state.gw & ~this.state.ge;
        this.state.jq = this.state.hw ^ this.state.jq;
        this.state.jq = this.state.jq & this.state.hG;
        this.state.jq = this.state.hR ^ this.state.jq;

        this.state.ge = this.state.gw | this.state.ge;
        this.state.ge = this.state.hs ^ this.state.ge;
        this.state.ge = this.state.hG & ~this.state.ge;

        this.state.hs = this.state.gE | this.state.gw;

        this.state.he = this.state.he & this.state.gw;
        this.state.he = this.state.jA ^ this.state.he;
        this.state.he = this.state.hG & ~this.state.he;
        this.state.he = this.state.jb ^ this.state.he;

        this.state.jb = this.state.gw & ~this.state.gE;
        this.state.hg = this.state.hg & this.state.gw;
        this.state.hg = this.state.gE ^ this.state.hg;
        this.state.ge = this.state.hg ^ this.state.ge;
        this.state.hg = this.state.gw & ~this.state.gE;

        this.state.js = this.state.im & this.state.js;
        this.state.js = this.state.iF ^ this.state.js;
        this.state.hN = this.state.js ^ this.state.hN;
        this.state.hN = this.state.hN & ~this.state.je;
        this.state.hk = this.state.im & ~this.state.hk;
        this.state.hk = this.state.jk ^ this.state.hk;
        this.state.jl = this.state.hk ^ this.state.jl;
        this.state.hN = this.state.jl ^ this.state.hN;

        this.state.hN = this.state.hN ^ this.state.gQ;
        this.state.ir = this.state.gQ & ~this.state.ir;
        this.state.ir = this.state.hW ^ this.state.ir;
        this.state.ij = this.state.ir ^ this.state.ij;
        this.state.hr = this.state.ij ^ this.state.hr;
        this.state.hP = this.state.hr ^ this.state.hP;

        this.state.ik = this.state.hP ^ this.state.ik;

        this.state.hP = this.state.gh & ~this.state.ik;
        this.state.hr = this.state.iD & this.state.hP;

        this.state.ij = this.state.ik & this.state.gh;
        this.state.hW = this.state.iD & this.state.ij;
        this.state.hW = this.state.hP ^ this.state.hW;

        this.state.hW = this.state.hj | this.state.hW;

        this.state.hP = this.state.gh | this.state.ik;
        this.state.hP = this.state.iD & ~this.state.hP;
        this.state.hP = this.state.hP & this.state.hj;
        this.state.hP = this.state.hU ^ this.state.hP;

        this.state.hU = this.state.ik & ~this.state.gh;

        this.state.gQ = this.state.iD & this.state.hU;
        this.state.gQ = this.state.hU ^ this.state.gQ;
        this.state.gQ = this.state.gQ & this.state.hj;
        this.state.hr = this.state.hU ^ this.state.hr;

        this.state.jl = this.state.hj | this.state.hr;
        this.state.hr = this.state.hr & this.state.hj;
        // gh | (ik & ~gh) reduces to gh | ik.
        this.state.hU = this.state.gh | this.state.hU;

        this.state.hk = this.state.iD & this.state.hU;
        this.state.hk = this.state.ij ^ this.state.hk;
        this.state.hr = this.state.hk ^ this.state.hr;
        this.state.hU = this.state.hU ^ this.state.iD;
        this.state.hU = this.state.hj & this.state.hU;
        this.state.hU = this.state.iL ^ this.state.hU;
        this.state.hU = this.state.hJ & ~this.state.hU;

        this.state.iL = this.state.ik & ~this.state.hj;
        this.state.iL = this.state.iR ^ this.state.iL;
        this.state.iL = this.state.hJ & ~this.state.iL;
        this.state.iL = this.state.hr ^ this.state.iL;
        this.state.iL = this.state.iL & ~this.state.ih;

        this.state.hr = this.state.ik ^ this.state.gh;
        this.state.iN = this.state.hr ^ this.state.iN;
        this.state.iN = this.state.hJ & this.state.iN;

        this.state.iN = this.state.hP ^ this.state.iN;

        this.state.hP = this.state.iD & ~this.state.hr;
        this.state.hP = this.state.gh ^ this.state.hP;
        this.state.iR = this.state.hj | this.state.hP;

        this.state.hP = this.state.hj | this.state.hP;

        this.state.hk = this.state.iD & ~this.state.hr;
        this.state.hk = this.state.ik ^ this.state.hk;
        this.state.hP = this.state.hk ^ this.state.hP;
        this.state.hP = this.state.hJ & ~this.state.hP;
        this.state.hP = this.state.jl ^ this.state.hP;
        this.state.hP = this.state.hP & ~this.state.ih;

        this.state.jl = this.state.iD & ~this.state.hr;
        this.state.jl = this.state.hj | this.state.jl;

        this.state.ij = this.state.iD & ~this.state.ik;
        this.state.ij = this.state.hr ^ this.state.ij;

        this.state.ij = this.state.ij ^ this.state.hj;

        this.state.iH = this.state.ik ^ this.state.iH;
        this.state.hW = this.state.iH ^ this.state.hW;
        this.state.gr = this.state.hW ^ this.state.gr;
        this.state.hP = this.state.gr ^ this.state.hP;
        this.state.gC = this.state.hP ^ this.state.gC;
        this.state.gp = this.state.gp & ~this.state.gC;
        this.state.hP = this.state.hJ & this.state.iH;

        this.state.hP = this.state.ij ^ this.state.hP;

        this.state.iL = this.state.hP ^ this.state.iL;
        this.state.gM = this.state.iL ^ this.state.gM;

        this.state.iL = this.state.gM ^ this.state.gw;
        this.state.hP = this.state.gE | this.state.gM;
        this.state.hP = this.state.iL ^ this.state.hP;

        // ij = gM & ~gw, and jk = gw | ij equals gw | gM. gr, hW and the first step of jA all take
        // ij & ~gE, and js and iF both take jk & ~gE. With gM=1100, gw=1010 and gE=0011: ij=0100,
        // gr=hW=0100, jk=1110, js=1100, iF=1010 ^ 1100 = 0110.
        this.state.ij = this.state.gM & ~this.state.gw;
        this.state.gr = this.state.ij & ~this.state.gE;

        this.state.hW = this.state.ij & ~this.state.gE;

        this.state.jk = this.state.gw | this.state.ij;
        this.state.js = this.state.jk & ~this.state.gE;
        this.state.iF = this.state.jk & ~this.state.gE;
        this.state.iF = this.state.gw ^ this.state.iF;

        this.state.hg = this.state.ij ^ this.state.hg;

        this.state.jA = this.state.ij & ~this.state.gE;
        this.state.jA = this.state.gw ^ this.state.jA;

        this.state.hR = this.state.gM | this.state.gw;
        this.state.hs = this.state.hR ^ this.state.hs;

        this.state.hR = this.state.gM & ~this.state.gE;

        this.state.hc = this.state.gw & ~this.state.gM;
        this.state.hW = this.state.hc ^ this.state.hW;

        // gw & ~(gw & ~gM) reduces to gw & gM.
        this.state.iw = this.state.gw & ~this.state.hc;
        this.state.js = this.state.iw ^ this.state.js;
        this.state.hB = this.state.gE | this.state.iw;
        this.state.hB = this.state.hc ^ this.state.hB;
        this.state.jC = this.state.hc & ~this.state.gE;
        this.state.jC = this.state.jk ^ this.state.jC;
        this.state.jk = this.state.hc ^ this.state.gE;

        // gM ^ (gM & ~gE) reduces to gM & gE.
        this.state.hO = this.state.gM & ~this.state.gE;
        this.state.hO = this.state.gM ^ this.state.hO;

        this.state.jo = this.state.gM & this.state.gw;
        this.state.jo = this.state.jo & ~this.state.gE;
        this.state.jo = this.state.iw ^ this.state.jo;

        this.state.iR = this.state.iH ^ this.state.iR;
        this.state.iR = this.state.hJ & this.state.iR;
        this.state.jl = this.state.iH ^ this.state.jl;
        this.state.iR = this.state.jl ^ this.state.iR;
        this.state.iR = this.state.iR | this.state.ih;
        this.state.iR = this.state.iN ^ this.state.iR;
        this.state.gk = this.state.iR ^ this.state.gk;
        this.state.iR = this.state.iD & this.state.ik;
        this.state.iR = this.state.hr ^ this.state.iR;
        this.state.hr = this.state.hj & this.state.iR;
        this.state.hr = this.state.iH ^ this.state.hr;
        this.state.hU = this.state.hr ^ this.state.hU;

        this.state.iR = this.state.hj & ~this.state.iR;
        this.state.iR = this.state.hk ^ this.state.iR;
        this.state.iR = this.state.hJ & this.state.iR;
        this.state.iR = this.state.gQ ^ this.state.iR;
        this.state.iR = this.state.ih | this.state.iR;
        this.state.iR = this.state.hU ^ this.state.iR;
        this.state.gy = this.state.iR ^ this.state.gy;

        this.state.iR = this.state.gy & this.state.gc;
        this.state.iR = this.state.gc ^ this.state.iR;
        this.state.iR = this.state.gO & ~this.state.iR;

        this.state.hU = this.state.gy & this.state.jx;
        this.state.hU = this.state.gc ^ this.state.hU;

        this.state.gQ = this.state.gO & ~this.state.hU;
        this.state.hU = this.state.gO & ~this.state.hU;

        this.state.hk = this.state.gc ^ this.state.gy;
        this.state.hk = this.state.gO & ~this.state.hk;

        this.state.hr = this.state.gy & this.state.iI;
        this.state.hr = this.state.iI ^ this.state.hr;
        this.state.iH = this.state.gO & ~this.state.gy;

        this.state.iN = this.state.gy & this.state.gc;
        this.state.iN = this.state.jD ^ this.state.iN;
        this.state.iN = this.state.gO & ~this.state.iN;

        this.state.jl = this.state.gy & ~this.state.jx;
        this.state.jl = this.state.jy ^ this.state.jl;
        this.state.iH = this.state.jl ^ this.state.iH;
        this.state.iR = this.state.jl ^ this.state.iR;
        this.state.iR = this.state.iR & ~this.state.it;

        this.state.jl = this.state.gy & ~this.state.gc;
        this.state.jl = this.state.jy ^ this.state.jl;
        this.state.jl = this.state.gO & this.state.jl;

        this.state.iw = this.state.gy & this.state.jy;
        this.state.iw = this.state.jy ^ this.state.iw;

        this.state.jr = this.state.gy & ~this.state.jy;
        this.state.jr = this.state.gW ^ this.state.jr;

        this.state.hk = this.state.jr ^ this.state.hk;

        this.state.hk = this.state.hk & ~this.state.it;

        this.state.ho = this.state.gy & ~this.state.ho;
        this.state.ho = this.state.ho & ~this.state.gO;
        this.state.ho = this.state.it | this.state.ho;
        this.state.ho = this.state.iH ^ this.state.ho;

        this.state.iH = this.state.gy & this.state.gW;
        this.state.iH = this.state.jD ^ this.state.iH;
        this.state.iH = this.state.gO & ~this.state.iH;

        this.state.jr = this.state.gy & this.state.gc;
        this.state.jr = this.state.gO & ~this.state.jr;
        this.state.jr = this.state.hr ^ this.state.jr;

        this.state.jr = this.state.jr & ~this.state.it;

        this.state.ju = this.state.gy & ~this.state.jy;
        this.state.ju = this.state.gc ^ this.state.ju;
        this.state.fZ = this.state.ju ^ this.state.fZ;
        this.state.hu = this.state.fZ ^ this.state.hu;
    }
}
