package com.jalnetor.game.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/** 信息填写框：姓名和手机号两个输入框，提交和取消两个按钮 */
public class InputBuilder extends AlertDialog.Builder {
	public final EditText nameText, phoneText;

	public InputBuilder(Context context) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		nameText = new EditText(context);
		nameText.setHint("姓名");
		phoneText = new EditText(context);
		phoneText.setHint("手机号码");
		phoneText.setInputType(InputType.TYPE_CLASS_PHONE);
		layout.addView(nameText);
		layout.addView(phoneText);
		setView(layout);
		setCancelable(false);
	}

	public InputBuilder setPositiveButton(String text, final PositiveListener listener) {
		setPositiveButton(text, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.positive(nameText.getText().toString().trim(), phoneText.getText().toString().trim());
			}
		});
		return this;
	}

	public InputBuilder setNegativeButton(String text, final NegativelListener listener) {
		setNegativeButton(text, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.negative();
			}
		});
		return this;
	}

	public interface PositiveListener {
		void positive(String name, String phone);
	}

	public interface NegativelListener {
		void negative();
	}
}
