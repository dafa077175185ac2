/*
 * Several small factory and callback implementations share one class, and the int kind picks which
 * one an instance performs: extractor arrays, restoring objects from a Bundle, listing a
 * registrar's components and forwarding listener callbacks. The static instances fix each kind
 * once so callers can reuse them. Methods that switch on the kind give different results per
 * instance, while accept, a(ComponentRegistrar) and invoke act the same for every kind.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.i.c_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;
import java.util.Map;

public final class l0_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, h_2, l_2, Bundleable.Creator,
	ExtractorsFactory, ComponentRegistrarProcessor {
  /**
   * The shared instances cover kinds 0 to 6, 8, 9, 11 and 13; any other kind exists only through
   * the public constructor.
   */
  public static final l0_2 c = new l0_2(0);
  public static final l0_2 d = new l0_2(1);
  public static final l0_2 e = new l0_2(2);
  public static final l0_2 f = new l0_2(3);
  public static final l0_2 g = new l0_2(4);
  public static final l0_2 h = new l0_2(5);
  public static final l0_2 i = new l0_2(6);
  public static final l0_2 j = new l0_2(8);
  public static final l0_2 k = new l0_2(9);
  public static final l0_2 l = new l0_2(11);
  public static final l0_2 m = new l0_2(13);
  // Selects which of the shared implementations this instance performs.
  public final int a;

  public l0_2(int i) {
    this.a = i;
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] c(Uri uri, Map map) {
    switch (this.a) {
      case 9: {
        int flag = com.google.android.exoplayer2.extractor.a_2.a;
        break;
      }
      default: {
        int flag = com.google.android.exoplayer2.extractor.a_2.a;
        break;
      }
    }
    return b();
  }

  /**
   * Kind 9 returns an empty array, so no extractor is offered; every other kind returns a new
   * one-element array holding a fresh FragmentedMp4Extractor on each call.
   */
  public final Extractor[] b() {
    switch (this.a) {
      case 9:
        int flag = com.google.android.exoplayer2.extractor.a_2.a;
        return new Extractor[0];
      default:
        return new Extractor[]{new FragmentedMp4Extractor()};
    }
  }

  /**
   * The kind is ignored: every instance calls hG on the argument, which must be of the named
   * nested type or the cast throws ClassCastException.
   */
  @Override // com.applovin.exoplayer2.l.h_2
  public final void accept(Object obj) {
    ((com.applovin.exoplayer2.d.g_2.a_2) obj).hG();
  }

  /**
   * Returns whatever list the registrar gives back, with nothing added or removed here.
   */
  @Override // com.google.firebase.components.ComponentRegistrarProcessor
  public final List a(ComponentRegistrar componentRegistrar) {
    return componentRegistrar.getComponents();
  }

  @Override // com.applovin.exoplayer2.e.l_2
  public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
    switch (this.a) {
      case 4:
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
      default:
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }
  }

  /**
   * Kind 4 builds its extractors with d_2.a; every other kind uses c_2.a.
   */
  @Override // com.applovin.exoplayer2.e.l_2
  public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
    switch (this.a) {
      case 4:
        return d_2.a();
      default:
        return c_2.a();
    }
  }

  /**
   * Kinds 1 and 2 each have their own restorer; every other kind, including 0 and 3, goes to
   * o_2.b.
   */
  @Override // com.applovin.exoplayer2.g_2.a_2
  public final g_2 fromBundle(Bundle bundle) {
    switch (this.a) {
      case 1:
        return ab_2.e_2.a(bundle);
      case 2:
        return ax.b(bundle);
      default:
        return com.applovin.exoplayer2.o_2.b(bundle);
    }
  }

  @Override // com.google.android.exoplayer2.Bundleable.Creator
  public final Bundleable fromBundle_2(Bundle bundle) {
    int i;
    switch (this.a) {
      case 8:
        // A missing type key reads as -1, so the value passed to Assertions.a is false unless key
        // 0 holds exactly 1.
        Assertions.a(bundle.getInt(PercentageRating.a(0), -1) == 1);
        float f = bundle.getFloat(PercentageRating.a(1), -1.0f);
        // A missing percentage reads as -1.0f and yields the no-argument rating; a stored 40.0f
        // yields new PercentageRating(40.0f).
        return f == -1.0f ? new PercentageRating() : new PercentageRating(f);
      case 11:
        Cue cue = Cue.s;
        Cue.Builder builder = new Cue.Builder();
        // Each builder field is written only when its key is present, so an absent key leaves that
        // field at the builder's default.
        CharSequence charSequence = bundle.getCharSequence(Cue.b(0));
        if (charSequence != null) {
          builder.a = charSequence;
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.b(1));
        if (alignment != null) {
          builder.c = alignment;
        }
        Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.b(2));
        if (alignment2 != null) {
          builder.d = alignment2;
        }
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.b(3));
        if (bitmap != null) {
          builder.b = bitmap;
        }
        // The pairs at keys 4 and 5, and at keys 10 and 9, are taken only together; if either key
        // of a pair is missing, both of its builder fields keep their defaults.
        if (bundle.containsKey(Cue.b(4)) && bundle.containsKey(Cue.b(5))) {
          float f2 = bundle.getFloat(Cue.b(4));
          int i2 = bundle.getInt(Cue.b(5));
          builder.e = f2;
          builder.f = i2;
        }
        if (bundle.containsKey(Cue.b(6))) {
          builder.g = bundle.getInt(Cue.b(6));
        }
        if (bundle.containsKey(Cue.b(7))) {
          builder.h = bundle.getFloat(Cue.b(7));
        }
        if (bundle.containsKey(Cue.b(8))) {
          builder.i = bundle.getInt(Cue.b(8));
        }
        if (bundle.containsKey(Cue.b(10)) && bundle.containsKey(Cue.b(9))) {
          float f3 = bundle.getFloat(Cue.b(10));
          int i3 = bundle.getInt(Cue.b(9));
          builder.k = f3;
          builder.j = i3;
        }
        if (bundle.containsKey(Cue.b(11))) {
          builder.l = bundle.getFloat(Cue.b(11));
        }
        if (bundle.containsKey(Cue.b(12))) {
          builder.m = bundle.getFloat(Cue.b(12));
        }
        if (bundle.containsKey(Cue.b(13))) {
          builder.n = true;
          builder.o = bundle.getInt(Cue.b(13));
        }
        // This runs after key 13 is read, so n ends true only when key 13 is present and key 14
        // holds true; o keeps the value from key 13 either way.
        if (!bundle.getBoolean(Cue.b(14), false)) {
          builder.n = false;
        }
        if (bundle.containsKey(Cue.b(15))) {
          builder.p = bundle.getInt(Cue.b(15));
        }
        if (bundle.containsKey(Cue.b(16))) {
          builder.q = bundle.getFloat(Cue.b(16));
        }
        return builder.a();
      default:
        // Missing keys fall back to 0, 0, 0 and 1.0f, so an empty bundle yields new VideoSize(0,
        // 0, 0, 1.0f).
        int i4 = bundle.getInt(VideoSize.a(0), 0);
        int i5 = bundle.getInt(VideoSize.a(1), 0);
        i = bundle.getInt(VideoSize.a(2), 0);
        float f4 = bundle.getFloat(VideoSize.a(3), 1.0f);
        return new VideoSize(i4, i5, i, f4);
    }
  }

  /**
   * The kind is ignored; the listener and flags go straight to a_2.i0.
   */
  @Override // com.applovin.exoplayer2.l.p_2.b_2
  public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
    a_2.i0((b_2) obj, flags);
  }
}
