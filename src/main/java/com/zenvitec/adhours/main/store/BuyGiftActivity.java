/*
 * Shows one gift's details and buys it with the user's remaining reward points. The gift data
 * arrives as a Bundle in the intent extras. When the activity is opened with a data Uri, it reuses
 * the Bundle that GlobalVariables kept from an earlier extras launch. The confirm button compares
 * the price with the remaining reward, then either confirms and posts a purchase or, when the
 * normal flow is blocked, offers an external link. A purchase can succeed directly, continue in
 * BilliStoreWebActivity with the result returned through onActivityResult, or fail into SMS
 * authentication or an error dialog.
 */
package com.zenvitec.adhours.main.store;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.error.BilliErrorCode;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.FormatChanger;
import com.zenvitec.adhours.common.util.ImageUtil;
import com.zenvitec.adhours.common.util.StringUtil;
import com.zenvitec.adhours.common.util.VersionUtil;
import com.zenvitec.adhours.data.GlobalVariables;
import com.zenvitec.adhours.main.store.store.SMSAuth;
import com.zenvitec.adhours.splash.SplashActivity;
import com.igaworks.v2.core.AbxCommon;
import com.igaworks.v2.core.AdBrixRm;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class BuyGiftActivity extends BuyGiftActivityBase {
  /**
   * BilliStoreWebActivity sets this result code after a web purchase, and onActivityResult treats
   * it as success.
   */
  public final static int RESULT_BUY_SUCCEED = 2000;

  Button confirmButton;
  ImageView goodsImage;
  TextView priceText;
  TextView periodText;
  TextView descText;
  TextView storeText;

  // whether the normal buy flow is allowed
  boolean allowBuy = true;

  /**
   * setIsRedirectBuy sets this when the intent carries a data Uri. It changes how allowBuy is
   * decided and makes the reward check run right away in onCreate.
   */
  boolean isRedirectBuy = false;

  @Inject BilliPreference preference;

  /**
   * setIsRedirectBuy replaces this empty Bundle and may leave it null. Code reads keys such as
   * goods_id, total_price, goods_nm and extra_param_rule from it.
   */
  Bundle buyInfo = new Bundle();
  // Uri when buy gift is from other app
  Uri dataUri;

  // posted on the event bus after a successful purchase
  static public class BuyEvent {
  }

  /**
   * Built on the first SMS_AUTH_REQUIRED error, with that error's message, and reused for every
   * later one.
   */
  SMSAuth smsAuth;
  /**
   * A value of -1 means the reward is not loaded yet. While it is negative, checkRewardOnBuy asks
   * the server; otherwise it compares against this cached value.
   */
  int remainReward = -1;
  /**
   * Sent as client_side_order_version. It stays the same until a purchase succeeds, so a resend
   * after SMS authentication carries the same value.
   */
  String clientOrderVersion;

  /**
   * checkRewardOnBuy calls one of these methods once the price can be compared with the reward.
   * Neither is called if the reward lookup fails.
   */
  public interface CheckRewardOnBuyListener {
    public void onBuyAvailable();
    public void onBuyNotAvailable();
  }

  /**
   * goods_id, ext_prod_id and total_price must be present in buyInfo, because each is read with
   * get(...).toString(). total_price is sent as using_point.
   */
  private void sendPurchaseRequest() {
    // generate params for sending to buy action
    Map<String, String> params = new HashMap<>();
    params.put("goods_id", buyInfo.get("goods_id").toString());
    params.put("ext_prod_id", buyInfo.get("ext_prod_id").toString());
    params.put("version", Integer.toString(VersionUtil.getVersionCode(this)));
    params.put("using_point", buyInfo.get("total_price").toString());
    params.put("client_side_order_version", clientOrderVersion);

    // put extra param for indirect buy
    if (dataUri != null) params.put("extra_param", dataUri.toString());

    // The button stays disabled until onEnd re-enables it, so a second tap cannot post another
    // order while one is pending.
    confirmButton.setEnabled(false);
    showLoading();

    app.client.requestPostWithLogin(BilliUrl.STORE_COUPON_REQUEST, params, new BilliClient.ResponseListener() {
      public void handleResponse(JSONObject response) {
        try {
          // A redirect_url means the purchase continues in a web page. Success is then reported
          // later through onActivityResult, not here.
          if (response.has("redirect_url")) {
            String title = buyInfo.getString("goods_nm");
            String url = BilliClient.getAbsoluteUrl(response.getString("redirect_url"));
            startBilliStoreWebActivity(title, url);
          } else {
            // The success is recorded before succeed_message is read. If that key is missing, the
            // purchase still counts, but the catch shows a network error toast.
            handlePurchaseSuccess();
            String message = response.getString("succeed_message");
            new AlertDialogWrapper.Builder(BuyGiftActivity.this)
              .setMessage(message)
              .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                  dialog.dismiss();
                }})
              .setCancelable(false)
              .create()
              .show();
          }
        } catch (Exception e) {
          Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.error_network), Toast.LENGTH_SHORT);
          toast.show();
          e.printStackTrace();
        }
      }

      public void onSuccess(Object response) {
        JSONObject rsp = (JSONObject)response;
        handleResponse(rsp);
      }
      public void onError(int error, String message) {
        // Server error codes go to handlePurchaseError for SMS authentication or an error dialog.
        // Other failures only show the message as a toast.
        if (BilliErrorCode.isServerErrorCode(error)) {
          handlePurchaseError(error, message);
        } else {
          Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
          toast.show();
        }
      }

      @Override
      public void onEnd() {
        hideLoading();
        confirmButton.setEnabled(true);
      }
    });
  }

  /**
   * The screen finishes only after another app accepts the view intent. If none can, the screen
   * stays open and a toast shows the shortened url.
   */
  private void openExternalUrl(String url) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      startActivity(intent);
      finish();
    } catch (ActivityNotFoundException e) {
      Toast toast = Toast.makeText(getBaseContext(), getString(R.string.error_activity_not_found, StringUtil.ellipsis(url, 14)), Toast.LENGTH_SHORT);
      toast.show();
    }
  }

  /**
   * btn_name must be present because it is trimmed. It replaces the button label only when
   * non-empty. The price is formatted by FormatChanger.toCurrency with the currency string
   * appended.
   */
  private void bindGoodsInfo() {
    String goodsImg = buyInfo.getString("goods_img");
    String totalPrice = buyInfo.getString("total_price");
    String desc = buyInfo.getString("desc");
    String usageInfo = buyInfo.getString("usage_info");
    String periodEnd = buyInfo.getString("period_end");
    String affiliate = buyInfo.getString("affiliate");
    String buttonName = buyInfo.getString("btn_name").trim();

    ImageUtil.picassoWrapper(this, goodsImg, goodsImage);
    if (buttonName.length() > 0) confirmButton.setText(buttonName);
    priceText.setText(FormatChanger.toCurrency(totalPrice) + getString(R.string.currency));
    periodText.setText(getString(R.string.buzzvilactivity_period_end, periodEnd));
    descText.setText(desc);
    storeText.setText(affiliate);
  }

  private void generateOrderVersion() {
    // Uses the first 20 hex characters of a random UUID with its dashes removed.
    clientOrderVersion = UUID.randomUUID().toString().replaceAll("-","").substring(0, 20);
  }

  /**
   * Used by both the direct success path and the web result path. It posts BuyEvent on the default
   * EventBus, records tracking and a useCredit event with goods_id and total_price, reloads the
   * reward and starts a new order version.
   */
  private void handlePurchaseSuccess() {
    org.greenrobot.eventbus.EventBus.getDefault().post(new BuyEvent());

    // tracking
    app.tracker.trackingBuyGift();
    // control selvedex
    AdBrixRm.AttrModel custom = new AdBrixRm.AttrModel().setAttrs(
      "goods_id", Objects.requireNonNull(buyInfo.get("goods_id")).toString()
    ).setAttrs(
      "total_price", Objects.requireNonNull(buyInfo.get("total_price")).toString()
    );
    AdBrixRm.CommonProperties.UseCredit purchase = new AdBrixRm.CommonProperties.UseCredit().setAttrModel(custom);
    AbxCommon.useCredit(purchase);

    // mark that the purchase dialog step should start
    if (preference.getNeedToShowPurchaseDialogStep() == 0) {
      preference.setNeedToShowPurchaseDialogStep(1);
    }

    // refreshing remainReward
    refreshRemainReward();
    // generate new clientOrderVersion
    generateOrderVersion();
  }

  /**
   * Shown after a web purchase. The storage button opens CouponActivity and closes with
   * RESULT_CLOSE_TO_MAIN, and the close button just finishes. Neither back nor an outside tap
   * dismisses the dialog.
   */
  private void showBuySucceedDialog() {
    Dialog dialog = new AlertDialogWrapper.Builder(BuyGiftActivity.this)
      .setTitle(R.string.storeactivity_buy_succeed_dialog_title)
      .setMessage(R.string.storeactivity_buy_succeed_dialog_desc)
      .setPositiveButton(R.string.storeactivity_buy_succeed_dialog_storage_link_button, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          getApp().tracker.trackingStore("CouponBoxinProfile");
          startBilliActivity(CouponActivity.class);

          setResult(RESULT_CLOSE_TO_MAIN);
          finish();
        }})
      .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          dialog.dismiss();
          finish();
        }})
      .setCancelable(false)
      .create();
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  private void showConfirmDialog() {
    String alert = buyInfo.getString("alert");
    String message;
    // Every __email__ in the server's alert text is replaced with the stored email. An empty alert
    // falls back to the default string.
    if (alert.length() > 0) message = alert.replace("__email__", preference.getEmail());
    else message = getString(R.string.buygiftactivity_default_alert);
    new AlertDialogWrapper.Builder(BuyGiftActivity.this)
      .setTitle(getString(R.string.app_name_desc))
      .setMessage(message)
      .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          // Confirming posts the purchase. Cancelling only closes the dialog.
          sendPurchaseRequest();
        }})
      .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          dialog.dismiss();
        }})
      .create()
      .show();
  }

  private void handlePurchaseError(int errorCode, String errorMessage) {
    // show sms authentication dialog first
    BilliLog.d("buy", errorMessage);
    // A successful SMS authentication sends the same purchase again with the unchanged order
    // version.
    if (errorCode == BilliErrorCode.SMS_AUTH_REQUIRED) {
      if (smsAuth == null) {
        smsAuth = new SMSAuth(this, app, preference, errorMessage, new SMSAuth.AuthListener() {
          public void onSuccess() {
            sendPurchaseRequest();
          }
        });
      }
      smsAuth.startAuthProcess();
    } else {
      // Any other server error shows its message with an OK button and a contact button that opens
      // the inquiry screen.
      new AlertDialogWrapper.Builder(this)
        .setMessage(errorMessage)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
          }})
        .setNeutralButton(R.string.help_icon_contact, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            startInquiryActivity();
          }})
        .create()
        .show();
    }
  }

  /**
   * Fetches remain_reward with exclude_ranking set to 1, shows it formatted and caches it as an
   * int. A failed request leaves the old value and shows nothing.
   */
  private void refreshRemainReward() {
    Map<String, String> params = new HashMap<>();
    params.put("exclude_ranking", "1");

    app.client.requestPostWithLogin(BilliUrl.REWARD_SHOW, params, new BilliClient.ResponseListener() {
      public void handleResponse(JSONObject response) {
        try {
          String currentReward = response.getString("remain_reward");
          TextView remainRewardText = ((TextView)findViewById(R.id.buy_gift_reward_remain));
          remainRewardText.setText(FormatChanger.toCurrency(currentReward) + getString(R.string.currency));
          remainReward = Integer.parseInt(currentReward);
        } catch (JSONException e) {
          Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.error_network), Toast.LENGTH_SHORT);
          toast.show();
          e.printStackTrace();
        }
      }
      public void onSuccess(Object response) {
        handleResponse((JSONObject)response);
      }
      public void onError(int errorCode, String message) {}
      public void onEnd() {}
    });
  }

  /**
   * Example: with total_price "5000", a remainReward of 3000 calls onBuyNotAvailable, and a
   * remainReward of 5000 calls onBuyAvailable, because an equal amount is enough. While
   * remainReward is still -1, the same comparison runs after a REWARD_SHOW request, with loading
   * shown until onEnd.
   */
  public void checkRewardOnBuy(final CheckRewardOnBuyListener listener) {
    final int totalPrice = Integer.parseInt(buyInfo.getString("total_price"));

    // check whether remain reward is loaded or not
    if (remainReward >= 0) {
      if (totalPrice > remainReward) listener.onBuyNotAvailable();
      else listener.onBuyAvailable();
    } else {
      Map<String, String> params = new HashMap<>();
      params.put("exclude_ranking", "1");
      showLoading();
      app.client.requestPostWithLogin(BilliUrl.REWARD_SHOW, params, new BilliClient.ResponseListener() {
        public void handleResponse(JSONObject response) {
          try {
            int price = Integer.parseInt(buyInfo.getString("total_price"));
            String currentReward = response.getString("remain_reward");
            // Caching the fetched reward lets later taps skip the request.
            remainReward = Integer.parseInt(currentReward);
            if (price > remainReward) {
              listener.onBuyNotAvailable();
            } else {
              listener.onBuyAvailable();
            }
          } catch (JSONException e) {
            Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.error_network), Toast.LENGTH_SHORT);
            toast.show();
            e.printStackTrace();
          }
        }
        public void onSuccess(Object response) {
          handleResponse((JSONObject)response);
        }
        public void onError(int errorCode, String message) {
          Toast toast = Toast.makeText(getApplicationContext(),getString(R.string.error_network), Toast.LENGTH_SHORT);
          toast.show();
        }
        @Override
        public void onEnd() {
          hideLoading();
        }
      });
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the result code is checked, not the request code. Other results go straight to the base
    // class.
    if(resultCode == RESULT_BUY_SUCCEED) {
      handlePurchaseSuccess();
      showBuySucceedDialog();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setIsRedirectBuy();

    // buyInfo is null when the intent had no extras, or in the redirect case when GlobalVariables
    // returns null. The app then restarts from the splash screen with the back stack cleared.
    if (buyInfo == null) {
      // if buy info should not be null, go back to splash activity. could be happened unexpected errors
      startBilliActivityWithClearStack(SplashActivity.class);
    } else {
      // Each opening of the screen starts with a fresh order version.
      generateOrderVersion();

      setContentView(R.layout.activity_buy_gift);

      confirmButton = (Button) findViewById(R.id.buy_gift_confirm);
      goodsImage = (ImageView) findViewById(R.id.buy_gift_goods_img);
      priceText = (TextView) findViewById(R.id.buy_gift_price);
      periodText = (TextView) findViewById(R.id.buy_gift_period);
      descText = (TextView) findViewById(R.id.buy_gift_desc);
      storeText = (TextView) findViewById(R.id.buy_gift_store);

      setPopupBarWhiteTheme();
      setPopupBarTitle(buyInfo.getString("goods_nm"));
      setPopupBarInfo(R.string.help_icon_products, "StoreProducts");

      bindGoodsInfo();

      // change onclick and text according to redirect buy or not
      setAllowBuyProduct();
      setBuyProductListener();
    }
  }

  @Override
  protected void onResume() {
    // The reward reloads on every resume, so checks made after returning from another screen use
    // an updated value.
    refreshRemainReward();
    super.onResume();
  }

  /**
   * In a redirect, buying is allowed only if the data Uri has a non-blank query parameter named by
   * extra_param_rule. With rule "ref", a query of ref=abc allows it and ref= blocks it. In the
   * normal flow, buying is blocked only when the link, rule and message fields are all non-blank.
   */
  public void setAllowBuyProduct() {
    if (isRedirectBuy) {
      allowBuy = false;
      if (dataUri.getQueryParameter(buyInfo.getString("extra_param_rule")) != null && !dataUri.getQueryParameter(buyInfo.getString("extra_param_rule")).trim().isEmpty())
        allowBuy = true;
    } else {
      String redirectUrl = buyInfo.getString("extra_param_link_android").trim();
      String isRedirectedBuy = buyInfo.getString("extra_param_rule").trim();
      String errorMessage = buyInfo.getString("extra_param_message").trim();

      if (!redirectUrl.isEmpty() && !isRedirectedBuy.isEmpty() && !errorMessage.isEmpty())
        allowBuy = false;
    }
  }

  /**
   * When blocked and the reward is enough, a tap shows extra_param_message, and OK opens
   * extra_param_link_android externally and closes this screen.
   */
  public void setBuyProductListener() {
    // at normal buy case, we have to check is earned point is enough or not
    if (allowBuy) {
      confirmButton.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          checkRewardOnBuy(new CheckRewardOnBuyListener() {
            public void onBuyAvailable() {
              showConfirmDialog();
            }
            public void onBuyNotAvailable() {
              DialogUtil.showAlertDialogSafely(BuyGiftActivity.this, getString(R.string.storeactivity_need_more_point));
            }
          });
      }});

      // A redirect arrival runs the reward check at once, so the confirm dialog can appear without
      // a tap.
      if (isRedirectBuy) {
        checkRewardOnBuy(new CheckRewardOnBuyListener() {
          public void onBuyAvailable() {
            showConfirmDialog();
          }
          public void onBuyNotAvailable() {
            DialogUtil.showAlertDialogSafely(BuyGiftActivity.this, getString(R.string.storeactivity_need_more_point));
          }
        });
      }
    } else {
      confirmButton.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          checkRewardOnBuy(new CheckRewardOnBuyListener() {
            public void onBuyAvailable() {
              final String url = buyInfo.getString("extra_param_link_android").trim();
              String errorMessage = buyInfo.getString("extra_param_message").trim();

              new AlertDialogWrapper.Builder(BuyGiftActivity.this)
                .setTitle(getString(R.string.app_name_desc))
                .setMessage(errorMessage)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int id) {
                    openExternalUrl(url);
                  }})
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                  }})
                .create()
                .show();
            }

            public void onBuyNotAvailable() {
              DialogUtil.showAlertDialogSafely(BuyGiftActivity.this, getString(R.string.storeactivity_need_more_point));
            }
          });
      }});
    }
  }

  // at the redirection buy, if intent data(dataUri) is not null, it means this is made by app link.
  public void setIsRedirectBuy() {
    if (getIntent() == null) {
      return;
    }

    // Extras launches store their Bundle in GlobalVariables. A later launch with a data Uri reads
    // that Bundle back instead of its own extras.
    dataUri = getIntent().getData();
    if (dataUri == null) {
      buyInfo = getIntent().getExtras();
      if (buyInfo != null) {
        GlobalVariables globalVariables = GlobalVariables.getInstance();
        globalVariables.setBundleBuyInfo(buyInfo);
      }
    } else {
      isRedirectBuy = true;
      GlobalVariables globalVariables = GlobalVariables.getInstance();
      buyInfo = globalVariables.getBundleBuyInfo();
    }
  }

  public void startBilliStoreWebActivity(String title, String url) {
    Intent intent = new Intent(this, BilliStoreWebActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("url", url);
    // The result returns to onActivityResult under REQUEST_CLOSE_ALL.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivityForResult(intent, REQUEST_CLOSE_ALL);
  }
}
