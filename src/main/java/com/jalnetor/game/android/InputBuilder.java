/*
 * Builds a modal Android dialog that asks for a name and a phone number. setPositiveButton
 * registers the button with a null handler and keeps the listener apart. create then swaps in its
 * own click handler once the dialog is shown: each tap passes the trimmed values to the listener,
 * and the dialog closes only when SDKMessage.isName and isMobile both accept them. The negative
 * button uses the normal dialog handler, which closes the dialog after calling the listener.
 */
package com.jalnetor.game.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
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
		// The back key and taps outside cannot close it, so it ends only through its buttons.
		setCancelable(false);
	}

	public InputBuilder setPositiveButton(String text, final PositiveListener listener) {
		// Passing a null handler still makes the builder add the button. The built-in handler
		// would close the dialog on every tap, so the real one is attached in create.
		setPositiveButton(text, (DialogInterface.OnClickListener) null);
		positiveListener = listener;
		return this;
	}

	/**
	 * Required before the first tap, because the handler in create calls it without a check.
	 */
	PositiveListener positiveListener;

	/** 提交后格式不对时表单留着让玩家改，两项都对才关 */
	@Override
	public AlertDialog create() {
		final AlertDialog dialog = super.create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface d) {
				// getButton returns the button only once the dialog exists on screen, which is why
				// the handler is installed in onShow.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String name = nameText.getText().toString().trim(), phone = phoneText.getText().toString().trim();
						// The listener is called on every tap, valid or not; only the check below
						// decides whether the form stays open.
						positiveListener.positive(name, phone);
						if (SDKMessage.isName(name) && SDKMessage.isMobile(phone))
							dialog.dismiss();
					}
				});
			}
		});
		return dialog;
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
