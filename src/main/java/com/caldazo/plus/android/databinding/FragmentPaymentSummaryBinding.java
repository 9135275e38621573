/*
 * Binds the payment summary layout, a RelativeLayout root, to a button, an image, a RecyclerView,
 * nine font text views and the included toolbar. inflate creates the layout and passes its root to
 * bind, which resolves the children in field order. Once all thirteen lookups succeed, bind wraps
 * the toolbar view with LayoutToolbarBinding.bind and passes everything to the private
 * constructor. The constructor's final fields then stay fixed for the binding's life. The first
 * absent id makes bind throw a NullPointerException.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is resolved from the layout id button_pay, whose name differs from the field's.
   */
  @NonNull
  public final ButtonWithFont buttonPay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recyclerViewDes;

  @NonNull
  public final TextViewWithFont textViewDate;

  @NonNull
  public final TextViewWithFont textViewInvoice;

  @NonNull
  public final TextViewWithFont textViewPrice;

  @NonNull
  public final TextViewWithFont textViewPriceDiscount;

  @NonNull
  public final TextViewWithFont textViewPriceTotal;

  @NonNull
  public final TextViewWithFont textViewStatus;

  @NonNull
  public final TextViewWithFont textViewSubtotal;

  @NonNull
  public final TextViewWithFont textViewTime;

  @NonNull
  public final TextViewWithFont textViewUsername;

  /**
   * This is a nested binding for the included toolbar rather than a plain View.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarIn;

  /**
   * Nine parameters share the type TextViewWithFont, so the compiler cannot catch two of them
   * passed in swapped order. The call in bind must list them in exactly this sequence.
   */
  private FragmentPaymentSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont buttonPay, @NonNull ImageView img,
      @NonNull RecyclerView recyclerViewDes, @NonNull TextViewWithFont textViewDate,
      @NonNull TextViewWithFont textViewInvoice, @NonNull TextViewWithFont textViewPrice,
      @NonNull TextViewWithFont textViewPriceDiscount,
      @NonNull TextViewWithFont textViewPriceTotal, @NonNull TextViewWithFont textViewStatus,
      @NonNull TextViewWithFont textViewSubtotal, @NonNull TextViewWithFont textViewTime,
      @NonNull TextViewWithFont textViewUsername, @NonNull LayoutToolbarBinding toolBarIn) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.img = img;
    this.recyclerViewDes = recyclerViewDes;
    this.textViewDate = textViewDate;
    this.textViewInvoice = textViewInvoice;
    this.textViewPrice = textViewPrice;
    this.textViewPriceDiscount = textViewPriceDiscount;
    this.textViewPriceTotal = textViewPriceTotal;
    this.textViewStatus = textViewStatus;
    this.textViewSubtotal = textViewSubtotal;
    this.textViewTime = textViewTime;
    this.textViewUsername = textViewUsername;
    this.toolBarIn = toolBarIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path reports the view being sought.
      // Lookups run top to bottom: if both img and textViewTime are missing, only img is reported.
      id = R.id.button_pay;
      ButtonWithFont buttonPay = rootView.findViewById(R.id.button_pay);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.recyclerViewDes;
      RecyclerView recyclerViewDes = rootView.findViewById(R.id.recyclerViewDes);
      if (recyclerViewDes == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextViewWithFont textViewDate = rootView.findViewById(R.id.textViewDate);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewInvoice;
      TextViewWithFont textViewInvoice = rootView.findViewById(R.id.textViewInvoice);
      if (textViewInvoice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextViewWithFont textViewPrice = rootView.findViewById(R.id.textViewPrice);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPriceDiscount;
      TextViewWithFont textViewPriceDiscount = rootView.findViewById(R.id.textViewPriceDiscount);
      if (textViewPriceDiscount == null) {
        break missingId;
      }

      id = R.id.textViewPriceTotal;
      TextViewWithFont textViewPriceTotal = rootView.findViewById(R.id.textViewPriceTotal);
      if (textViewPriceTotal == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextViewWithFont textViewStatus = rootView.findViewById(R.id.textViewStatus);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewSubtotal;
      TextViewWithFont textViewSubtotal = rootView.findViewById(R.id.textViewSubtotal);
      if (textViewSubtotal == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextViewWithFont textViewTime = rootView.findViewById(R.id.textViewTime);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewUsername;
      TextViewWithFont textViewUsername = rootView.findViewById(R.id.textViewUsername);
      if (textViewUsername == null) {
        break missingId;
      }

      id = R.id.toolBarIn;
      View toolBarIn = rootView.findViewById(R.id.toolBarIn);
      if (toolBarIn == null) {
        break missingId;
      }
      // This is reached only after every other child has been found and the toolbar view is
      // non-null. Any exception thrown inside this call is not caught here.
      LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

      // Arguments follow the constructor's parameter order. Moving any text view in this list
      // would assign it to the wrong field without a compile error.
      return new FragmentPaymentSummaryBinding((RelativeLayout) rootView, buttonPay, img,
          recyclerViewDes, textViewDate, textViewInvoice, textViewPrice, textViewPriceDiscount,
          textViewPriceTotal, textViewStatus, textViewSubtotal, textViewTime, textViewUsername,
          binding_toolBarIn);
    }
    // getResourceName maps the int id held at the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
