/*
 * Holds one captured event time, and each invoke passes it with the listener to one of three
 * static a_2 handlers picked by the kind; any kind other than 0 or 1 goes to J.
 */
package com.applovin.exoplayer2.a;

public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
  // Selects which analytics event is dispatched.
  public final int a;
  public final b_2.a_2 c;

  public m_2(b_2.a_2 eventTime, int i) {
    this.a = i;
    this.c = eventTime;
  }

  @Override // com.applovin.exoplayer2.l.p_2.a_2
  public final void invoke(Object obj) {
    switch (this.a) {
      case 0:
        a_2.c0(this.c, (b_2) obj);
        return;
      case 1:
        a_2.r(this.c, (b_2) obj);
        return;
      default:
        a_2.J(this.c, (b_2) obj);
        return;
    }
  }
}
