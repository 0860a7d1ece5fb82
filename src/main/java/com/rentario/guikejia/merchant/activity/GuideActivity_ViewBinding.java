/*
 * Binds GuideActivity's vp and jump_btn fields to the views with those ids under the given source,
 * or under the window's decor view by default. Each lookup throws if the id is missing or has the
 * wrong type. unbind nulls both fields and throws if it is called a second time.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.jump_btn = Utils.findRequiredViewAsType(source, R.id.jump_btn, "field 'jump_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.jump_btn = null;
  }
}
