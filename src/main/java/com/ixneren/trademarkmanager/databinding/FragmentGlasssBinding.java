/*
 * Base binding for the fragment_glasss layout. It holds final references to nine views (a native
 * ad container, a CameraView, several ImageView controls and a SeekBar) and two bindable
 * variables, the GlassFragment page and the GlassViewModel. Subclasses implement setPage and
 * setViewModel, and the getters return whatever was last stored, or null before that. The static
 * inflate and bind methods create or attach an instance for that layout, and the non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package com.ixneren.trademarkmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.trademarkmanager.R;
import com.ixneren.trademarkmanager.tools.glass.GlassFragment;
import com.ixneren.trademarkmanager.tools.glass.GlassViewModel;
import com.otaliastudios.cameraview.CameraView;

public abstract class FragmentGlasssBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivScaleAdd;

  @NonNull
  public final ImageView ivScaleReduce;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected GlassFragment mPage;

  @Bindable
  protected GlassViewModel mViewModel;

  public FragmentGlasssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, ImageView back, CameraView camera, ImageView ivCamera,
      ImageView ivFlash, ImageView ivScaleAdd, ImageView ivScaleReduce, ImageView ivScreen,
      SeekBar seekBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.back = back;
    this.camera = camera;
    this.ivCamera = ivCamera;
    this.ivFlash = ivFlash;
    this.ivScaleAdd = ivScaleAdd;
    this.ivScaleReduce = ivScaleReduce;
    this.ivScreen = ivScreen;
    this.seekBar = seekBar;
  }

  public abstract void setPage(@Nullable GlassFragment page);

  @Nullable
  public GlassFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GlassViewModel viewModel);

  @Nullable
  public GlassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGlasssBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_glasss and returns the binding created for that
    // layout. With attachToParent false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentGlasssBinding>inflateInternal(inflater, R.layout.fragment_glasss, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlasssBinding>inflateInternal(inflater, R.layout.fragment_glasss, null, false, component);
  }

  public static FragmentGlasssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlasssBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_glasss, which is passed here as the expected
    // layout id.
    return (FragmentGlasssBinding)bind(component, view, R.layout.fragment_glasss);
  }
}
