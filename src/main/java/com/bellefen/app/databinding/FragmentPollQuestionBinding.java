/*
 * Data-binding holder for the fragment_poll_question layout. It exposes the question text, a
 * recycler list, a total-voters text, an underline view and an answer label with its legend
 * layout. A subclass constructor assigns these fields. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_poll_question,
 * and the result is cast to this type. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent, and the component-taking ones are deprecated.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentPollQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalVotersText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View underline;

  @NonNull
  public final TextView yourAnswerLabel;

  @NonNull
  public final RelativeLayout yourAnswerLegend;

  /**
   * _bindingComponent and _localFieldCount are passed straight to ViewDataBinding; the view
   * arguments are stored as given.
   */
  protected FragmentPollQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionText, RecyclerView recyclerView, TextView totalVotersText, View underline,
      TextView yourAnswerLabel, RelativeLayout yourAnswerLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.recyclerView = recyclerView;
    this.totalVotersText = totalVotersText;
    this.underline = underline;
    this.yourAnswerLabel = yourAnswerLabel;
    this.yourAnswerLegend = yourAnswerLegend;
  }

  @NonNull
  public static FragmentPollQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPollQuestionBinding>inflateInternal(inflater, R.layout.fragment_poll_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<FragmentPollQuestionBinding>inflateInternal(inflater, R.layout.fragment_poll_question, null, false, component);
  }

  public static FragmentPollQuestionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPollQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the cast narrows the
    // result.
    return (FragmentPollQuestionBinding)bind(component, view, R.layout.fragment_poll_question);
  }
}
