package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.internal.f;
import org.junit.Test;

public class StateTransformsTest {

  // Runs t once and checks that neither byte array is touched.
  private static void run(BlockTransform t) {
    byte[] a = {1, 2, 3};
    byte[] b = {4, 5};
    t.transform(a, b);
    assertArrayEquals(new byte[] {1, 2, 3}, a);
    assertArrayEquals(new byte[] {4, 5}, b);
  }

  @Test
  public void bitsliceCipherFoldsIntoGD() {
    f s = new f();
    s.hB = 0b1100;
    s.hD = 0b1010;
    s.jh = 0b0111;
    s.iJ = 0b0100;
    s.gD = 0b0110;
    run(new BitsliceCipher(s, null));
    // gD is written once, early: gD ^ iJ ^ (jh & ~(hB ^ hD)) = 0110 ^ 0100 ^ 0001.
    assertEquals(0b0011, s.gD);
  }

  @Test
  public void stateMixerFoldsIntoGBAndGX() {
    f s = new f();
    s.gB = 0b0110;
    s.gm = 0b0001;
    s.hH = 0b0011;
    s.gX = 0b1001;
    s.hv = 0b1011;
    s.ge = 0b0011;
    run(new StateMixer(s, null));
    // gB is written once: gB ^ hV ^ gm ^ hH ^ iE ^ hu, all entry values.
    assertEquals(0b0100, s.gB);
    // gX is written once: gX ^ hl ^ ((hV ^ gm ^ hN ^ hv) & ~ge) = 1001 ^ (1010 & ~0011).
    assertEquals(0b0001, s.gX);
  }

  @Test
  public void stateMixer2FoldsIntoHH() {
    f s = new f();
    s.fY = 0b1100;
    s.gH = 0b1010;
    s.gY = 0b0001;
    s.hh = 0b0101;
    run(new StateMixer2(s));
    // hh is written once: hh ^ in ^ gY ^ (fY | gH) = 0101 ^ 0001 ^ 1110.
    assertEquals(0b1010, s.hh);
  }

  @Test
  public void secondMixerOnSameStateStartsFromFirstResult() {
    f s = new f();
    s.gm = 0b01;
    s.hH = 0b10;
    run(new StateMixer(s, null));
    assertEquals(0b11, s.gB);
    // A second instance on the same f folds into the words the first one left.
    run(new StateMixer(s, null));
    assertNotEquals(0b11, s.gB);
  }
}
