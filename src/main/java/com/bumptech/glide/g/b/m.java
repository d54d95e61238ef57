/*
 * Declares a generic interface over a result type R that extends h_2, with overloaded callbacks
 * and one method returning a c_2 request.
 */
package com.bumptech.glide.g.b;

import android.graphics.drawable.Drawable;

public interface m<R> extends com.bumptech.glide.manager.h_2 {
  int a = Integer.MIN_VALUE;

  void a(k sizeReadyCallback);

  void a(Drawable placeholder);

  void a(R resource, com.bumptech.glide.g.a.c_2<? super R> transition);

  void a(com.bumptech.glide.g.c_2 request);

  void b(Drawable placeholder);

  void a(Exception e, Drawable errorDrawable);

  com.bumptech.glide.g.c_2 o_();
}
