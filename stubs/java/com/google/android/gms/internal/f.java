/*
 * Stand-in for the ad library's obfuscated internal state object. It holds only the int fields that
 * BitsliceCipher, StateMixer and StateMixer2 read and write.
 */
package com.google.android.gms.internal;

public class f {
  public int fY, fZ, gA, gB, gC, gD, gE, gF, gG, gH, gI, gJ;
  public int gK, gL, gM, gN, gO, gP, gQ, gR, gS, gT, gU, gV;
  public int gW, gX, gY, gZ, ga, gb, gc, gd, ge, gf, gg, gh;
  public int gi, gj, gk, gl, gm, gn, go, gp, gq, gr, gs, gt;
  public int gu, gv, gw, gx, gy, gz, hA, hB, hC, hD, hE, hF;
  public int hG, hH, hI, hJ, hK, hL, hM, hN, hO, hP, hQ, hR;
  public int hS, hT, hU, hV, hW, hX, hY, hZ, ha, hb, hc, hd;
  public int he, hf, hg, hh, hi, hj, hk, hl, hm, hn, ho, hp;
  public int hq, hr, hs, ht, hu, hv, hw, hx, hy, hz, iA, iB;
  public int iC, iD, iE, iF, iG, iH, iI, iJ, iK, iL, iM, iN;
  public int iO, iP, iQ, iR, iS, iT, iU, iV, iW, iX, iY, iZ;
  public int ia, ib, ic, ie, if__2, ig, ih, ii, ij, ik, il, im;
  public int in, io, ip, iq, ir, is, it, iu, iv, iw, ix, iy;
  public int iz, jA, jB, jC, jD, jE, jF, ja, jb, jc, jd, je;
  public int jf, jg, jh, ji, jj, jk, jl, jm, jn, jo, jp, jq;
  public int jr, js, jt, ju, jv, jw, jx, jy, jz;
}
