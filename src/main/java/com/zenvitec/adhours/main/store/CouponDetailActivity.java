/*
 * Shows one coupon's details from intent extras: store name, usage text, an optional HTML body, a
 * validity period, a pin grouped in fours, a sub pin, a company logo and a Code 128 barcode made
 * from the pin. onCreate binds the views first and then calls loadIntentExtras, which needs them.
 * Each view is filled, or hidden when its extra is empty. The barcode block is shown when a pin
 * exists or a barcode is attempted.
 */
package com.zenvitec.adhours.main.store;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.common.BaseActivity;
import com.zenvitec.adhours.common.util.ImageUtil;
import com.zenvitec.adhours.common.util.ScreenUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class CouponDetailActivity extends BaseActivity {
	
	String prodName;
	String prodImg;
	String prodCost;
	String compName;
	String validDate;
	String pinNumber;
	String useInfo;
	String contact;
	String subPinNumber;
	String couponLogo;
	String compLogo;
	String barcodeEnabled;
	String htmlCoupon;
	String uniqueKey;
	
	TextView storeView;
	TextView descView;
	TextView periodView;
	TextView pinNumberView;
	TextView subPinView;
	ImageView logoView;
	ImageView barcodeView;
	
	boolean barcodeLayoutVisible = false;

	/**
	 * Pins with no spaces or dashes are grouped as 4, 4 and the rest, so "123456789012" becomes
	 * "1234 5678 9012". A pin shorter than 8 characters throws in substring and is returned
	 * unchanged.
	 */
	private String formatPinNumber() {
        String formattedPinNumber = pinNumber;

        if (!pinNumber.contains(" ") && !pinNumber.contains("-")) {
            try {
                formattedPinNumber = pinNumber.substring(0, 4) + " " + pinNumber.substring(4, 8) + " " + pinNumber.substring(8);
            } catch (StringIndexOutOfBoundsException e) {
                formattedPinNumber = pinNumber;
            }
        }

        return formattedPinNumber;
    }
	
	/**
	 * Returns "UTF-8" when any character is above 0xFF, outside Latin-1. Otherwise it returns
	 * null, so no charset hint is passed; all-digit pins give null.
	 */
	private static String getEncodingHint(CharSequence contents) {
	    for (int i = 0; i < contents.length(); i++) {
	      if (contents.charAt(i) > 0xFF) {
	        return "UTF-8";
	      }
	    }
	    return null;
	  }
	/**
	 * validDate, htmlCoupon, pinNumber and subPinNumber are read with length(), so those extras
	 * must be present as non-null strings.
	 */
	private void loadIntentExtras() {
		prodName = getIntent().getStringExtra("prod_name");
		prodImg = getIntent().getStringExtra("prod_img");
		prodCost = getIntent().getStringExtra("prod_cost");
		compName =  getIntent().getStringExtra("comp_name");
		validDate = getIntent().getStringExtra("valid_date");
		pinNumber = getIntent().getStringExtra("pin_number");
		useInfo = getIntent().getStringExtra("use_info");
		contact = getIntent().getStringExtra("contact");
		subPinNumber = getIntent().getStringExtra("sub_pin_number");
		couponLogo = getIntent().getStringExtra("coupon_logo");
		compLogo = getIntent().getStringExtra("comp_logo");
		barcodeEnabled = getIntent().getStringExtra("barcode_enabled");
		htmlCoupon = getIntent().getStringExtra("html_coupon"); 
		
		storeView.setText(compName);
		descView.setText(useInfo);
		if(htmlCoupon.length() > 0) {
			TextView htmlView = (TextView) findViewById(AppResources.id.coupon_detail_html_coupon);
			htmlView.setVisibility(View.VISIBLE);
			htmlView.setText(Html.fromHtml(htmlCoupon));
			htmlView.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			findViewById(AppResources.id.coupon_detail_html_coupon_empty).setVisibility(View.VISIBLE);
		}
		if(validDate.length() > 0) {
			periodView.setText(validDate);
		} else {
			findViewById(AppResources.id.coupon_detail_peoriod_label).setVisibility(View.GONE);
			periodView.setVisibility(View.GONE);
		}
		
		if(pinNumber.length() > 0) {
			pinNumberView.setText(formatPinNumber());
			barcodeLayoutVisible = true;
		} else {
			pinNumberView.setVisibility(View.GONE);
		}
		
		if(subPinNumber.length() > 0) {
			subPinView.setText(subPinNumber);
		} else {
			subPinView.setVisibility(View.GONE);
		}
		
		// The literal text "null" is treated the same as a missing logo.
		if(compLogo == null || "null".equals(compLogo) || compLogo.length() <= 0) {
			logoView.setVisibility(View.GONE);
		} else {
			ImageUtil.picassoWrapper(this, compLogo, logoView);
		}
		
		// Any value other than "0", including a missing extra, builds the barcode.
		if("0".equals(barcodeEnabled)) {
			barcodeView.setVisibility(View.GONE);
		} else {
			barcodeLayoutVisible = true;
			try {
				int width = ScreenUtil.dip2px(this, 250);
				int height = ScreenUtil.dip2px(this, 80);
				// The pin is the barcode content; a null pin yields a null bitmap, which leaves
				// the image empty.
				Bitmap bitmap = createBarcodeBitmap(pinNumber, BarcodeFormat.CODE_128, width, height);
				barcodeView.setImageBitmap(bitmap);
			} catch (WriterException e) {
				e.printStackTrace();
			}
		}
		
		if(barcodeLayoutVisible) {
			findViewById(AppResources.id.coupon_detail_barcode_layout).setVisibility(View.VISIBLE);
		}
		// Joins product name and pin with an underscore, so "Latte" and "1234" give "Latte_1234".
		uniqueKey = prodName + "_" + pinNumber;
	}

   /**
    * Encodes data and paints set modules black and the rest light gray. It returns null for null
    * data or when the writer throws IllegalArgumentException, while WriterException goes to the
    * caller.
    */
   Bitmap createBarcodeBitmap(String data, BarcodeFormat format,
        int desiredWidth, int desiredHeight) throws WriterException {
      Bitmap bitmap = null;
      if (data == null) {
       return null;
      }
      Map<EncodeHintType,Object> hints = null;
      String encoding = getEncodingHint(data);
      if (encoding != null) {
       hints = new EnumMap<EncodeHintType,Object>(EncodeHintType.class);
       hints.put(EncodeHintType.CHARACTER_SET, encoding);
      }
      MultiFormatWriter writer = new MultiFormatWriter();
      BitMatrix result;
      try {
       result = writer.encode(data, format, desiredWidth,
         desiredHeight, hints);
      } catch (IllegalArgumentException iae) {

       // Unsupported format
       return null;
      }
      
      int width = result.getWidth();
      int height = result.getHeight();
      // Pixels are row-major, so the module at (x, y) goes to index y * width + x.
      int[] pixels = new int[width * height];
      for (int y = 0; y < height; y++) {
       int offset = y * width;
       for (int x = 0; x < width; x++) {
        pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFF9F9F9;
       }
      }

      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.activity_coupon_detail);

		storeView = (TextView) findViewById(AppResources.id.coupon_detail_store);
		descView = (TextView) findViewById(AppResources.id.coupon_detail_desc);
		periodView = (TextView) findViewById(AppResources.id.coupon_detail_peoriod_bottom);
		pinNumberView = (TextView) findViewById(AppResources.id.coupon_detail_pin_number);
		subPinView = (TextView) findViewById(AppResources.id.coupon_detail_sub_pin_number);
		logoView = (ImageView) findViewById(AppResources.id.coupon_detail_comp_logo);
		barcodeView = (ImageView) findViewById(AppResources.id.coupon_detail_barcode);

        setPopupBarGrayTheme();
        // The title is read straight from the intent, since prodName is only filled later in
        // loadIntentExtras.
        setPopupBarTitle(getIntent().getStringExtra("prod_name"));
        
        // Must come after the findViewById calls, because it writes into those views.
        loadIntentExtras();
	}
}
