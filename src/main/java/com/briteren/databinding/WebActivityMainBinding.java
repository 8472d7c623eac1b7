/*
 * Wraps the views of the web_activity_main layout so callers reach them as typed fields instead of
 * repeated lookups. Callers either use an inflate overload, which ends in bind, or pass an already
 * inflated view straight to bind. bind looks up each required child by id in a fixed order, stops
 * at the first absent one and reports it by resource name, and otherwise hands every view to the
 * constructor. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;

/**
 * Implements ViewBinding so getRoot can serve wherever a generic binding's root view is needed.
 */
public final class WebActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to RelativeLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewBaidu;

  @NonNull
  public final CardView cardviewBilibili;

  @NonNull
  public final CardView cardviewBiying;

  @NonNull
  public final CardView cardviewBook;

  @NonNull
  public final CardView cardviewDouban;

  @NonNull
  public final CardView cardviewHistory;

  @NonNull
  public final CardView cardviewShenma;

  @NonNull
  public final CardView cardviewSougou;

  @NonNull
  public final CardView cardviewZhihu;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TextView idNum1;

  @NonNull
  public final TextView idNum2;

  @NonNull
  public final TextView idNum3;

  @NonNull
  public final TextView idNum5;

  @NonNull
  public final TextView idNum7;

  @NonNull
  public final TextView idNum8;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivScaner;

  /**
   * Same object as rootView: bind assigns both from the one root view rather than looking this one
   * up by id.
   */
  @NonNull
  public final RelativeLayout linearLayoutMain;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only stores references and does no null checks of its own; the non-null guarantee comes from
   * bind.
   */
  public WebActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewBaidu, @NonNull CardView cardviewBilibili,
      @NonNull CardView cardviewBiying, @NonNull CardView cardviewBook,
      @NonNull CardView cardviewDouban, @NonNull CardView cardviewHistory,
      @NonNull CardView cardviewShenma, @NonNull CardView cardviewSougou,
      @NonNull CardView cardviewZhihu, @NonNull FrameLayout flSearch, @NonNull TextView idNum1,
      @NonNull TextView idNum2, @NonNull TextView idNum3, @NonNull TextView idNum5,
      @NonNull TextView idNum7, @NonNull TextView idNum8, @NonNull ImageView ivBackground,
      @NonNull ImageView ivMenu, @NonNull ImageView ivScaner,
      @NonNull RelativeLayout linearLayoutMain, @NonNull LinearLayout llSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cardviewBaidu = cardviewBaidu;
    this.cardviewBilibili = cardviewBilibili;
    this.cardviewBiying = cardviewBiying;
    this.cardviewBook = cardviewBook;
    this.cardviewDouban = cardviewDouban;
    this.cardviewHistory = cardviewHistory;
    this.cardviewShenma = cardviewShenma;
    this.cardviewSougou = cardviewSougou;
    this.cardviewZhihu = cardviewZhihu;
    this.flSearch = flSearch;
    this.idNum1 = idNum1;
    this.idNum2 = idNum2;
    this.idNum3 = idNum3;
    this.idNum5 = idNum5;
    this.idNum7 = idNum7;
    this.idNum8 = idNum8;
    this.ivBackground = ivBackground;
    this.ivMenu = ivMenu;
    this.ivScaner = ivScaner;
    this.linearLayoutMain = linearLayoutMain;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps root pointing at the inflated layout itself;
    // with true, inflate would return the parent, and bind would search the wrong view. A given
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.web_activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block sends every failed lookup to the same error path while id still holds the
    // id being searched; reaching the return inside means all lookups succeeded.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the missing
      // view; for example, if cardview_book is absent, the first three lookups succeed and id
      // holds R.id.cardview_book at the error.
      id = R.id.cardview_baidu;
      CardView cardviewBaidu = rootView.findViewById(id);
      if (cardviewBaidu == null) {
        break missingId;
      }

      id = R.id.cardview_bilibili;
      CardView cardviewBilibili = rootView.findViewById(id);
      if (cardviewBilibili == null) {
        break missingId;
      }

      id = R.id.cardview_biying;
      CardView cardviewBiying = rootView.findViewById(id);
      if (cardviewBiying == null) {
        break missingId;
      }

      id = R.id.cardview_book;
      CardView cardviewBook = rootView.findViewById(id);
      if (cardviewBook == null) {
        break missingId;
      }

      id = R.id.cardview_douban;
      CardView cardviewDouban = rootView.findViewById(id);
      if (cardviewDouban == null) {
        break missingId;
      }

      id = R.id.cardview_history;
      CardView cardviewHistory = rootView.findViewById(id);
      if (cardviewHistory == null) {
        break missingId;
      }

      id = R.id.cardview_shenma;
      CardView cardviewShenma = rootView.findViewById(id);
      if (cardviewShenma == null) {
        break missingId;
      }

      id = R.id.cardview_sougou;
      CardView cardviewSougou = rootView.findViewById(id);
      if (cardviewSougou == null) {
        break missingId;
      }

      id = R.id.cardview_zhihu;
      CardView cardviewZhihu = rootView.findViewById(id);
      if (cardviewZhihu == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.id_num1;
      TextView idNum1 = rootView.findViewById(id);
      if (idNum1 == null) {
        break missingId;
      }

      id = R.id.id_num2;
      TextView idNum2 = rootView.findViewById(id);
      if (idNum2 == null) {
        break missingId;
      }

      id = R.id.id_num3;
      TextView idNum3 = rootView.findViewById(id);
      if (idNum3 == null) {
        break missingId;
      }

      id = R.id.id_num5;
      TextView idNum5 = rootView.findViewById(id);
      if (idNum5 == null) {
        break missingId;
      }

      id = R.id.id_num7;
      TextView idNum7 = rootView.findViewById(id);
      if (idNum7 == null) {
        break missingId;
      }

      id = R.id.id_num8;
      TextView idNum8 = rootView.findViewById(id);
      if (idNum8 == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_scaner;
      ImageView ivScaner = rootView.findViewById(id);
      if (ivScaner == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup or null check is needed; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout linearLayoutMain = (RelativeLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached when every lookup found its view, so each constructor argument is non-null.
      return new WebActivityMainBinding((RelativeLayout) rootView, cardviewBaidu, cardviewBilibili,
          cardviewBiying, cardviewBook, cardviewDouban, cardviewHistory, cardviewShenma,
          cardviewSougou, cardviewZhihu, flSearch, idNum1, idNum2, idNum3, idNum5, idNum7, idNum8,
          ivBackground, ivMenu, ivScaner, linearLayoutMain, llSearch, tvSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, makes a layout that lacks a
    // required id fail when it is bound instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
