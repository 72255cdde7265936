/*
 * Shows a short toast centred on screen, built from a custom layout that holds an icon and a
 * message.
 */
package com.brarenia.xunjiestar.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarenia.xunjiestar.R;

public class CustomToast {
    public static void showCustomToastCenter(Context context, int iconResId, String message) {
        // Inflate custom layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent is passed because the toast window, not a view group, hosts this layout.
        View customView = inflater.inflate(R.layout.layout_custom_toast, null);

        // Set text
        TextView messageTextView = customView.findViewById(R.id.custom_toast_message);
        messageTextView.setText(message);

        // Set icon only if a valid resId is provided
        ImageView iconImageView = customView.findViewById(R.id.custom_toast_icon);
        // An id of 0 means no icon, so the image view keeps whatever the layout gives it.
        if (iconResId != 0) {
            iconImageView.setImageResource(iconResId);
        }

        // Create Toast
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(customView);

        // Set gravity to center
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();
    }
}
