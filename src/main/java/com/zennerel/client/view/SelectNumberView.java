/*
 * Counter control with minus and plus buttons around a number text. The current value lives only
 * in the text view. Each click parses it, passes the old value to onBeforeChange, steps it by one,
 * clamps it and writes it back, then reports the new value through onNumberChanged. setNumber
 * writes the text without clamping or notifying.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;

/**
 * 选择数字
 */
public class SelectNumberView extends LinearLayout implements View.OnClickListener {
	private TextView numberText;
	private NumberChangeListener numberChangeListener;

	/**
	 * A negative maxCount removes the upper bound, since the add branch clamps only when maxCount
	 * >= 0.
	 */
	private int maxCount = 99, minCount = 0;

	public SelectNumberView(Context context) {
		super(context);
		initView(context);
	}

	public SelectNumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_select_number, this);
		numberText = findViewById(R.id.select_number_TvNumber);
		ImageView addButton = findViewById(R.id.select_number_IvAdd);
		ImageView subButton = findViewById(R.id.select_number_IvSub);

		// The text starts at minCount's initial value of 0; a later setMinCount does not rewrite
		// it.
		numberText.setText(String.valueOf(minCount));

		bindClickListeners(subButton, addButton);
	}

	private void bindClickListeners(ImageView subButton, ImageView addButton) {
		subButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		//get number
		int num = Integer.parseInt(numberText.getText().toString().trim());
		if(numberChangeListener!=null){
			numberChangeListener.onBeforeChange(num);
		}

		switch (v.getId()) {
			case R.id.select_number_IvAdd:	//add
				num = num + 1;
				// Example: at 99 with maxCount 99, num becomes 100, so 99 is shown and reported
				// again.
				if(maxCount >= 0 && num > maxCount){
					numberText.setText("" + maxCount);
					if(numberChangeListener != null)
						numberChangeListener.onNumberChanged(maxCount);
				}else {
					numberText.setText("" + num);
					if(numberChangeListener != null)
						numberChangeListener.onNumberChanged(num);
				}
				break;
			case R.id.select_number_IvSub: //sub
				num = num - 1;
				// Example: at 0 with minCount 0, num becomes -1 and is clamped back to 0, which is
				// still reported.
				if(num < minCount) num = minCount;
				numberText.setText("" + num);
				if(numberChangeListener != null)
					numberChangeListener.onNumberChanged(num);
				break;
		}
	}

	public void setNumber(int num) {
		numberText.setText("" + num);
	}

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public void setMinCount(int minCount) {
		this.minCount = minCount;
	}

	public int getNumber() {
		return Integer.parseInt(numberText.getText().toString().trim());
	}

	public NumberChangeListener getNumberChangeListener() {
		return numberChangeListener;
	}

	public void setNumberChangeListener(NumberChangeListener numberChangeListener) {
		this.numberChangeListener = numberChangeListener;
	}

	public interface NumberChangeListener {
		void onBeforeChange(int num);
		void onNumberChanged(int num);
	}
}
