/*
 * Renders one chat row per AIJsonElement, showing it as a left bubble, a right bubble, both, or
 * neither. Rows that carry an asrResult or ttsResult are drawn from those two texts. Otherwise the
 * row falls back to content and uses role to pick the side and the right-side icon. The list
 * itself is the base adapter's mDataList, which iBindViewHolder reads by position.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutAiChatListBinding;
import com.brarenia.xunjiestar.repository.response.workorder.AIJsonElement;

import java.util.Objects;

public class AiChatAdapter extends BaseRecyclerViewAdapter<LayoutAiChatListBinding, AIJsonElement, BaseViewHolder<LayoutAiChatListBinding>> {
    public AiChatAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<LayoutAiChatListBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the adding of the view to the RecyclerView.
        LayoutAiChatListBinding binding = LayoutAiChatListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<LayoutAiChatListBinding> holder, int position) {
        AIJsonElement element = mDataList.get(position);
        String asrResult = element.getAsrResult();
        String ttsResult = element.getTtsResult();
        // Content and role are used only when both speech texts are empty; a single non-empty one
        // sends the row to the else branch instead.
        if (TextUtils.isEmpty(asrResult) && TextUtils.isEmpty(ttsResult)) {
            if (!TextUtils.isEmpty(element.getContent())) {
                // Objects.equals keeps a null role from throwing; a null role falls through to the
                // last branch and is drawn on the left.
                if (Objects.equals(element.getRole(), "AI")) {
                    holder.getBinding().leftMessageLayout.setVisibility(View.GONE);
                    holder.getBinding().rightMessageLayout.setVisibility(View.VISIBLE);
                    holder.getBinding().rightMessageText.setText(element.getContent());
                    // The icon is set on every right-side bind because holders are reused, and a
                    // holder that last showed a "客服" row would otherwise keep that icon.
                    holder.getBinding().rightMessageIcon.setImageResource(R.drawable.right_user_icon);
                } else if (Objects.equals(element.getRole(), "客服")) {
                    holder.getBinding().leftMessageLayout.setVisibility(View.GONE);
                    holder.getBinding().rightMessageLayout.setVisibility(View.VISIBLE);
                    holder.getBinding().rightMessageText.setText(element.getContent());
                    holder.getBinding().rightMessageIcon.setImageResource(R.drawable.right_user_icon1);
                } else {
                    holder.getBinding().leftMessageLayout.setVisibility(View.VISIBLE);
                    holder.getBinding().rightMessageLayout.setVisibility(View.GONE);
                    holder.getBinding().leftMessageText.setText(element.getContent());
                }
            } else {
                // Empty content hides both bubbles, so a recycled holder shows an empty row rather
                // than its previous text.
                holder.getBinding().leftMessageLayout.setVisibility(View.GONE);
                holder.getBinding().rightMessageLayout.setVisibility(View.GONE);
            }
        } else {
            // Each side is decided on its own, so an element with both texts shows two bubbles:
            // asrResult on the left and ttsResult on the right with the first icon.
            if (!TextUtils.isEmpty(asrResult)) {
                holder.getBinding().leftMessageLayout.setVisibility(View.VISIBLE);
                holder.getBinding().leftMessageText.setText(asrResult);
            } else {
                holder.getBinding().leftMessageLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(ttsResult)) {
                holder.getBinding().rightMessageLayout.setVisibility(View.VISIBLE);
                holder.getBinding().rightMessageText.setText(ttsResult);
                holder.getBinding().rightMessageIcon.setImageResource(R.drawable.right_user_icon);
            } else {
                holder.getBinding().rightMessageLayout.setVisibility(View.GONE);
            }
        }
    }
}
