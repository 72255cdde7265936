/*
 * Binds per-room cleaning rows of a statistics list, choosing between two panels in the same item
 * layout. iBindViewHolder reads orderStatus. Status 7 goes to updateRecordContent, which fills the
 * second panel with a manual adjustment record. Any other non-null status goes to updateContent,
 * which fills the first panel with room, cleaning type, duration, a status badge and a time line.
 * The helpers getStatus, getDate, getRoomTypeName and createColoredText turn raw codes, timestamps
 * and label-value strings into display text, one StatisticsDetailListRespItem per row from the
 * base adapter's mDataList.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.CleaningType;
import com.brarenia.xunjiestar.databinding.LayoutItemRoomCleanDetailsOfCleanStatisticsBinding;
import com.brarenia.xunjiestar.repository.response.StatisticsDetailListRespItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class CleaningStatisticsRoomCleanDetailsAdapter extends BaseRecyclerViewAdapter<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding,
        StatisticsDetailListRespItem, BaseViewHolder<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding>> {
    public CleaningStatisticsRoomCleanDetailsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected BaseViewHolder<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding> iCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemRoomCleanDetailsOfCleanStatisticsBinding binding = LayoutItemRoomCleanDetailsOfCleanStatisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    /**
     * Both panels get their visibility on every bind because view holders are recycled. Without
     * this, a row that switches between a record item and a normal item would keep the panel of
     * its previous item.
     */
    @Override
    protected void iBindViewHolder(@NonNull BaseViewHolder<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding> holder, int position) {
        // When orderStatus is null, both panels are hidden and nothing is bound for this
        // position.
        StatisticsDetailListRespItem item = mDataList.get(position);
        if (item.getOrderStatus() != null) {
            if (item.getOrderStatus() == 7) {
                // 记录列表
                holder.getBinding().clContent1.setVisibility(View.GONE);
                holder.getBinding().clContent2.setVisibility(View.VISIBLE);
                updateRecordContent(item, holder);
            } else {
                // 其他数据
                holder.getBinding().clContent1.setVisibility(View.VISIBLE);
                holder.getBinding().clContent2.setVisibility(View.GONE);
                updateContent(item, holder);
            }
        } else {
            holder.getBinding().clContent1.setVisibility(View.GONE);
            holder.getBinding().clContent2.setVisibility(View.GONE);
        }
    }

    /**
     * Maps orderStatus codes 0 to 6 to a badge label and colors. Codes 0, 1 and 4 share one color
     * set, and 2 and 3 each have their own. Codes 5 and 6 set only the text, border width and
     * border color. Any other code, including 7, matches no case and leaves the badge as it was.
     */
    private void getStatus(int orderStatus, CustomTextView statusView) {
        switch (orderStatus) {
            case 0:
                statusView.setText("未清洁")
                        .setBorderWidth(1f)
                        .setCusTextColor(Color.parseColor("#F5222D"))
                        .setFillColor(Color.parseColor("#FFF1F0"))
                        .setBorderColor(Color.parseColor("#FFA39E"))
                        .updateView();
                break;
            case 1:
                statusView.setText("清扫中")
                        .setBorderWidth(1f)
                        .setCusTextColor(Color.parseColor("#F5222D"))
                        .setFillColor(Color.parseColor("#FFF1F0"))
                        .setBorderColor(Color.parseColor("#FFA39E"))
                        .updateView();
                break;
            case 2:
                statusView.setText("待检查")
                        .setBorderWidth(1f)
                        .setCusTextColor(Color.parseColor("#FA8C16"))
                        .setFillColor(Color.parseColor("#FFF7E6"))
                        .setBorderColor(Color.parseColor("#FFD591"))
                        .updateView();
                break;
            case 3:
                statusView.setText("检查通过")
                        .setBorderWidth(1f)
                        .setCusTextColor(Color.parseColor("#52C41A"))
                        .setFillColor(Color.parseColor("#F6FFED"))
                        .setBorderColor(Color.parseColor("#B7EB8F"))
                        .updateView();
                break;
            case 4:
                statusView.setText("待返工")
                        .setBorderWidth(1f)
                        .setCusTextColor(Color.parseColor("#F5222D"))
                        .setFillColor(Color.parseColor("#FFF1F0"))
                        .setBorderColor(Color.parseColor("#FFA39E"))
                        .updateView();
                break;
            case 5:
                statusView.setText("系统终止")
                        .setBorderWidth(1f)
                        .setBorderColor(Color.parseColor("#4C1677FF"))
                        .updateView();
                break;
            case 6:
                statusView.setText("终止检查")
                        .setBorderWidth(1f)
                        .setBorderColor(Color.parseColor("#4C1677FF"))
                        .updateView();
                break;
        }
    }

    /**
     * Reformats a server timestamp for display. Every "T" is replaced by a space, and the result
     * is parsed as yyyy-MM-dd HH:mm:ss and printed as MM-dd HH:mm, which drops the year and
     * seconds. For example, a value ending "T08:05:30" comes out ending "08:05". Null or empty
     * input returns "". Input that does not parse comes back with the T replaced instead of
     * throwing. Both formatters are built on each call with the default locale and time zone.
     */
    private String getDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        date = date.replace("T", " ");
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfOutput = new SimpleDateFormat("MM-dd HH:mm");
        try {
            Date inputDate = sdfInput.parse(date);
            return sdfOutput.format(inputDate);
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Converts the countType codes "1" through "5" to cleaning-type labels. Any other value,
     * including null, yields an empty string, so a caller that wraps the result in brackets shows
     * empty brackets.
     */
    public String getRoomTypeName(String roomTypeCode) {
        if ("1".equals(roomTypeCode)) {
            return "空房清洁";
        } else if ("2".equals(roomTypeCode)) {
            return "住客房清洁";
        } else if ("3".equals(roomTypeCode)) {
            return "退房清洁";
        } else if ("4".equals(roomTypeCode)) {
            return "大清";
        } else if ("5".equals(roomTypeCode)) {
            return "钟点房清洁";
        }
        return "";
    }

    /**
     * Fills the first panel. countType "4" and "5" get a fixed tag and skip the other checks. For
     * every other countType, roomPmsFpType and noCleanReason must be non-null, since
     * Objects.requireNonNull throws NullPointerException otherwise. An empty roomPmsFpType leaves
     * out the type tag, and a non-empty noCleanReason adds a second tag.
     */
    private void updateContent(StatisticsDetailListRespItem item, BaseViewHolder<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding> holder) {
        // 房间号和清洁类型
        StringBuilder typeDes = new StringBuilder();
        if (!TextUtils.isEmpty(item.getRoomNo())) {
            typeDes.append(item.getRoomNo());
        }
        if (item.getCountType() != null && item.getCountType().equals("4")) {
            typeDes.append("【大清】");
        } else if (item.getCountType() != null && item.getCountType().equals("5")) {
            typeDes.append("【钟点】");
        } else {
            if (!Objects.requireNonNull(item.getRoomPmsFpType()).isEmpty()) {
                typeDes.append("【").append(CleaningType.Companion.fromCode(item.getCountType()).getDescription()).append("】");
            }
            if (!Objects.requireNonNull(item.getNoCleanReason()).isEmpty()) {
                typeDes.append(" 【无需清扫】");
            }
        }

        // 耗时
        holder.getBinding().tvTypeDes.setText(String.format("耗时%d分钟", item.getCleanTime()));
        // 房间号和清洁类型
        holder.getBinding().tvRoomNumber.setText(typeDes.toString());
        // 状态
        if (item.getOrderStatus() != null) {
            // getStatus takes a primitive int, so the status is unboxed here; the null check keeps
            // that from throwing.
            getStatus(item.getOrderStatus(), holder.getBinding().tvCheckStatus);
        }

        updateState(item.getOrderStatus());
        // 完成时间
        if (!TextUtils.isEmpty(item.getCleanEndTime())) {
            String completionTime = getDate(item.getCleanEndTime());
            holder.getBinding().tvCompletionTime.setText(String.format("清洁完成时间：%s", completionTime));
        } else {
            if (!TextUtils.isEmpty(item.getCreateTime())) {
                holder.getBinding().tvCompletionTime.setText(String.format("分配时间：%s", getDate(item.getCreateTime())));
            } else {
                holder.getBinding().tvCompletionTime.setText("");
            }
        }
        holder.getBinding().tvDuration.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the second panel with a manual adjustment record. Each text view is either set or
     * cleared, so recycled rows never keep values from an earlier item.
     */
    private void updateRecordContent(StatisticsDetailListRespItem item, BaseViewHolder<LayoutItemRoomCleanDetailsOfCleanStatisticsBinding> holder) {
        // 记录列表
        StringBuilder tvRoomNum = new StringBuilder();
        if (item.getRoomNo() != null && !item.getRoomNo().isEmpty()) {
            tvRoomNum.append(item.getRoomNo());
        }
        if (item.getCountType() != null && !item.getCountType().isEmpty()) {
            tvRoomNum.append("【" + getRoomTypeName(item.getCountType()) + "】");
        }
        holder.getBinding().tvRoomNum.setText(tvRoomNum);
        // The sign picks the style. A value of 0 or more gets a "+" prefix and one color pair, so
        // 3 shows 补录+3 and zero shows 补录+0. A negative value already carries its minus sign, so -2
        // shows 补录-2. A null count clears the text.
        if (item.getFillNum() != null) {
            if (item.getFillNum() >= 0) {
                holder.getBinding().tvFillNum.setText("补录+" + item.getFillNum())
                        .setFillColor(Color.parseColor("#52C41A"))
                        .setBorderColor(Color.parseColor("#ADE98F"))
                        .updateView();
            } else {
                holder.getBinding().tvFillNum.setText("补录" + item.getFillNum())
                        .setFillColor(Color.parseColor("#FF5534"))
                        .setBorderColor(Color.parseColor("#FDB3B3"))
                        .updateView();
            }
        } else {
            holder.getBinding().tvFillNum.setText("").updateView();
        }
        // The remark and fill-date labels use an ASCII colon, which is the character
        // createColoredText searches for; a full-width colon would not be found and the text would
        // stay uncolored.
        if (item.getFillRemark() != null && !item.getFillRemark().isEmpty()) {
            String remark = "备注: " + item.getFillRemark();
            holder.getBinding().tvReasonAdjustment.setText(createColoredText(remark)); // 设置调整原因
        } else {
            holder.getBinding().tvReasonAdjustment.setText("");
        }
        if (item.getCreateUserName() != null && !item.getCreateUserName().isEmpty()) {
            holder.getBinding().tvName.setText(item.getCreateUserName());
        } else {
            holder.getBinding().tvName.setText("");
        }
        if (item.getFillDate() != null && !item.getFillDate().isEmpty()) {
            String fillDate = "完成时间: " + item.getFillDate();
            holder.getBinding().tvFinishTime.setText(createColoredText(fillDate)); // 设置完成时间
        } else {
            holder.getBinding().tvFinishTime.setText("");
        }
    }

    /**
     * Splits text at the first ASCII colon. Characters before it get the 40% opacity gray and
     * characters after it the solid gray. The colon itself gets no span and keeps the view's own
     * text color. For "备注: abc" the colon is at index 2, so indices 0 to 2 are light and index 3
     * to the end is dark, including the leading space. Text without a colon is returned with no
     * spans.
     */
    public SpannableString createColoredText(String fullText) {
        SpannableString spannableString = new SpannableString(fullText);
        int lightGrayColor = Color.parseColor("#66333333"); // 40% 不透明度 #333333
        int darkGrayColor = Color.parseColor("#333333");    // 100% 不透明度 #333333
        int colonIndex = fullText.indexOf(':'); // 找到冒号的位置
        if (colonIndex != -1) {
            // 设置冒号前的文字颜色为 40% 不透明度
            spannableString.setSpan(new ForegroundColorSpan(lightGrayColor), 0, colonIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置冒号后的文字颜色为 100% 不透明度
            spannableString.setSpan(new ForegroundColorSpan(darkGrayColor), colonIndex + 1, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void updateState(Integer preserve) {
    }
}
