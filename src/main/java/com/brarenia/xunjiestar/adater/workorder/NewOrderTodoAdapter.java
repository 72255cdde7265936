/*
 * Binds work-order to-do rows and forwards taps to the item and button listeners. Each bind first
 * resets every optional view, because view holders are recycled. It then fills the room or area
 * text and the performer, derives the servicing and service-end flags from the service status, and
 * uses those flags for the buttons, the status tag, the timeout styling and the detail area (goods
 * list or remark text). Goods arrive as a JSON string that Gson parses into a nested
 * TakeOrderGoodsAdapter, which is created once per holder. The row's constraints are adjusted
 * last, because they depend on which detail views stayed visible.
 */
package com.brarenia.xunjiestar.adater.workorder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.TakeOrderGoodsAdapter;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.OrderStatusTags;
import com.brarenia.xunjiestar.constant.OrderType;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.ServiceType;
import com.brarenia.xunjiestar.databinding.ItemOfOrderToDoListBinding;
import com.brarenia.xunjiestar.repository.bean.GoodsBean;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.workorder.ListElement;
import com.brarenia.xunjiestar.utils.TimeUtil;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.widget.FlexboxItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One row layout serves every order type, so all differences between rows come from the branches
 * in iBindViewHolder rather than from view types.
 */
public class NewOrderTodoAdapter extends BaseRecyclerViewAdapter<ItemOfOrderToDoListBinding, ListElement, BaseViewHolder<ItemOfOrderToDoListBinding>> {

    /**
     * Null until setOnButtonClickListener is called; every button handler checks for null before
     * calling it.
     */
    private OnButtonClickListener mOnButtonClickListener;

    /**
     * Built once in the constructor from the tag colour resources. They are never set on a view
     * directly; newTagBg copies them per view.
     */
    private Drawable urgentTagBg;
    private Drawable toAcceptTagBg;
    private Drawable servicingTagBg;

    /**
     * The tag given here is the string passed to the constructor, so one listener can tell which
     * list a click came from.
     */
    public interface OnItemClickListener {
        void onItemClick(String tag,int position, ListElement element);
    }

    /**
     * Receives clicks from the two row buttons: onChangeClick for tvChange and onTakeClick for
     * tvTake.
     */
    public interface OnButtonClickListener {
        void onChangeClick(int position, ListElement element);
        void onTakeClick(int position, ListElement element);
    }

    /**
     * Shared by the row, the goods list, the nested goods items and the checkbox, so all four
     * report the same onItemClick.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    /**
     * The tag is stored unchanged and passed back on every item click.
     */
    public NewOrderTodoAdapter(Context context, String tag) {
        super(context);
        this.tag = tag;
        urgentTagBg = Utils.getDrawableId(OrderStatusTags.URGENT_TASK.getTagsColor());
        toAcceptTagBg = Utils.getDrawableId(OrderStatusTags.TO_ACCEPT.getTagsColor());
        servicingTagBg = Utils.getDrawableId(OrderStatusTags.SERVICING.getTagsColor());
    }

    /**
     * Creates the binding and gives its goods list its layout manager, adapter and decoration
     * once. Later binds only swap the data through getAdapter(), so nothing is added twice on
     * recycle.
     */
    @Override
    protected BaseViewHolder<ItemOfOrderToDoListBinding> iCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOfOrderToDoListBinding binding = ItemOfOrderToDoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Goods chips are laid out left to right and wrap onto new lines instead of scrolling
        // sideways.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        binding.rvGoods.setLayoutManager(flexboxLayoutManager);
        // The inner list sits inside the outer scrolling list. Turning off nested scrolling and
        // item animation keeps it from taking scroll gestures or animating when a recycled row is
        // refilled.
        binding.rvGoods.setNestedScrollingEnabled(false);
        binding.rvGoods.setHasFixedSize(false);
        binding.rvGoods.setItemAnimator(null);

        // The adapter belongs to this holder. iBindViewHolder casts getAdapter() back to
        // TakeOrderGoodsAdapter, so it must stay the only adapter set on rvGoods.
        TakeOrderGoodsAdapter takeOrderGoodsAdapter = new TakeOrderGoodsAdapter(mContext);
        binding.rvGoods.setAdapter(takeOrderGoodsAdapter);

        // The negative top padding pulls the first line of chips up by the same 4 dp that the
        // decoration adds between items.
        FlexboxItemDecoration flexboxItemDecoration = new FlexboxItemDecoration(0, 4);
        binding.rvGoods.addItemDecoration(flexboxItemDecoration);
        binding.rvGoods.setPadding(0, -Utils.dp2px(4), 0, 0);
        //防止 item 内容溢出裁剪
        binding.rvGoods.setClipToPadding(false);

        // The binding travels inside the holder and is read back with getBinding() at bind time.
        return new BaseViewHolder<>(binding);
    }
    /**
     * Set once in the constructor; passed back as the first argument of every onItemClick.
     */
    private String tag;

    /**
     * Sets every view the row can change on every bind, in both branches of each condition, so a
     * recycled holder never keeps state from an earlier item.
     */
    @Override
    protected void iBindViewHolder(@NonNull BaseViewHolder<ItemOfOrderToDoListBinding> holder, int position) {
        ItemOfOrderToDoListBinding binding = holder.getBinding();
        ListElement item = mDataList.get(position);

        // The listener is re-set on every bind, so the lambda captures this bind's position and
        // item.
        binding.getRoot().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(tag,position, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Consumes ACTION_UP and turns it into an item click, so a tap on the goods area acts like
        // a tap on the row. Other actions return false, so down and move events go on to the list
        // as usual.
        binding.rvGoods.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // 手动触发点击事件
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(tag,position, item);
                }
                return true;
            }
            return false;
        });
        binding.rvGoods.setClickable(true);
        // A new GradientDrawable on each bind; its fill and stroke are set later, by the timeout
        // branch.
        float radius = mContext.getResources().getDimension(R.dimen.card_corner_radius);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(radius);
        // These views start hidden and the performer text starts empty. Later branches show only
        // what the current item needs.
        binding.rvGoods.setVisibility(View.GONE);
        binding.tvRemark.setVisibility(View.GONE);
        binding.performerLabel.setVisibility(View.GONE);
        binding.performer.setVisibility(View.GONE);
        binding.clDone.setVisibility(View.GONE);
        binding.performer.setText("");
        // A service region of "2" shows the building/floor/public-area text; any other value shows
        // the room number.
        if (Objects.equals(item.getServiceRegion(), "2")) {
            String cleanArea = updateCleanAreaText(item.getBuildingNo(), item.getFloorNo(), item.getPublicRegionName());

            binding.tvRoomNumber.setText(cleanArea);
        } else {
            // An empty or literal "null" room type name shows just the room number. For example,
            // room "808" with type "Suite" shows "808(Suite)".
            String roomNo = (TextUtils.isEmpty(item.getRoomTypeName()) || "null".equals(item.getRoomTypeName())) ? item.getRoomNo() : String.format("%s(%s)", item.getRoomNo(), item.getRoomTypeName());
            binding.tvRoomNumber.setText(roomNo);
        }
        // Defaults before the status and type branches: no tag, no timeout strip, and "未知" as the
        // order type if no type branch matches.
        binding.tvTags.setVisibility(View.GONE);
        binding.llTimeOut.setVisibility(View.GONE);
        binding.tvOrderType.setText("未知");
        // The performer row appears only when an assignor name exists. For robot orders the name
        // is swapped for a label that ends in the assignor id.
        if (!TextUtils.isEmpty(item.getAssignorUserName())) {
            binding.performerLabel.setVisibility(View.VISIBLE);
            binding.performer.setVisibility(View.VISIBLE);
            if (Objects.equals(item.getRebotFlag(), OrderType.ROBOT.getCode())) {
                String assignorUser = item.getAssignorUser();
                if (assignorUser != null) {
                    // Keeps the last four characters. "AB12345" becomes "机器人-2345"; an id shorter
                    // than four, such as "12", stays whole, giving "机器人-12".
                    String lastFourDigits = assignorUser.length() >= 4 ? assignorUser.substring(assignorUser.length() - 4) : assignorUser;
                    binding.performer.setText("机器人-"+lastFourDigits);
                } else {
                    binding.performer.setText("机器人");
                }
            } else {
                binding.performer.setText(item.getAssignorUserName());
            }
        }

        // These two flags drive the buttons, the arrow, the tags and the done panel below; a
        // status matching neither means the order is not yet accepted.
        boolean isServicing = ServiceStatus.SERVICING.getCode().equals(item.getServiceStatus());
        boolean isServiced = ServiceStatus.SERVICE_END.getCode().equals(item.getServiceStatus());
        // Only a finished order shows the done panel, with its created, done and total times; the
        // other views are handled below.
        if (isServicing || isServiced) {
            if (isServiced) {
                binding.clDone.setVisibility(View.VISIBLE);
                binding.clButton.setVisibility(View.GONE);
                binding.ivArrow.setVisibility(View.GONE);
                // A null time is turned into an empty string before conversion, so convertTtoSpace
                // is never given null.
                binding.tvCreateTime.setText(TimeUtil.INSTANCE.convertTtoSpace(item.getCreateTime() == null ? "" : item.getCreateTime()));
                binding.tvDoneTime.setText(TimeUtil.INSTANCE.convertTtoSpace(item.getServiceEndTime() != null ? item.getServiceEndTime() : ""));

                String serviceStartTime = item.getServiceStartTime();
                String serviceEndTime = item.getServiceEndTime();

// 检查是否有空值
                if (serviceStartTime != null && serviceEndTime != null) {
                    binding.tvTotalTime.setText(TimeUtil.INSTANCE.calculateTimeDifference(serviceStartTime, serviceEndTime));
                } else {
                    binding.tvTotalTime.setText("-");
                }

            }
        }
        // 订单被他人接单
        boolean isTakenByOthers = isServicing && !Objects.equals(LocalRepositoryHelper.getInstance().getEmployeeNum(), item.getAssignorUser());



// 控制 tvTake 的显示
        if (isServiced || isTakenByOthers) {
            // The take button is hidden for finished orders and for orders another employee is
            // servicing. An order this user is servicing shows "结束" instead of "接单".
            binding.tvTake.setVisibility(View.GONE);
        } else {
            binding.tvTake.setVisibility(View.VISIBLE);
            if (isServicing) {
                binding.tvTake.setText("结束")
                        .setBorderColor(Color.parseColor("#DC3545"))
                        .setFillColor(Color.parseColor("#DC3545"))
                        .setCusTextColor(Color.parseColor("#FFFFFF"))
                        .updateView();
            } else {
                binding.tvTake.setText("接单")
                        .setBorderColor(Color.parseColor("#23C343"))
                        .setFillColor(Color.parseColor("#23C343"))
                        .setCusTextColor(Color.parseColor("#FFFFFF"))
                        .updateView();
            }
        }

// 控制 tvChange 的显示
        if (LocalRepositoryHelper.getInstance().getRoleCode().equals("R1000")
                && !isServicing) {
            // Hidden only for role code "R1000" when the order is not servicing; in every other
            // case the button shows.
            binding.tvChange.setVisibility(View.GONE);
        } else {
            binding.tvChange.setVisibility(View.VISIBLE);
        }

// 根据 serviceStatus 设置 tvChange 的文本
        if (isServicing) {
            // The same button reads "换人" while servicing and "指派" otherwise; the listener gets the
            // item and decides what to do.
            binding.tvChange.setText("换人");
        } else {
            binding.tvChange.setText("指派");
        }

        // Re-attached on each bind so the handler uses this bind's position and item.
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mOnButtonClickListener != null) {
                                                        mOnButtonClickListener.onChangeClick(position, item);
                                                    }

                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            }
        );

        // Reports onTakeClick whether the button reads "结束" or "接单"; the listener must check the
        // item's status itself.
        binding.tvTake.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  if (mOnButtonClickListener != null) {
                                                      mOnButtonClickListener.onTakeClick(position, item);
                                                  }

                                                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                              }
                                          }
        );
        // Sets the tag text from the status; its background is chosen below because it also
        // depends on the timeout flag.
        if (ServiceStatus.TO_ACCEPT.getCode().equals(item.getServiceStatus())) {
            binding.tvTags.setVisibility(View.VISIBLE);
            binding.tvTags.setText(OrderStatusTags.TO_ACCEPT.getDesc());

        } else if (ServiceStatus.SERVICING.getCode().equals(item.getServiceStatus())) {
            binding.tvTags.setVisibility(View.VISIBLE);
            binding.tvTags.setText(OrderStatusTags.SERVICING.getDesc());

        } else if (ServiceStatus.SERVICE_END.getCode().equals(item.getServiceStatus())) {
            binding.tvTags.setVisibility(View.VISIBLE);
            binding.tvTags.setText(OrderStatusTags.SERVICED.getDesc());
        } else {
            binding.tvTags.setVisibility(View.GONE);
        }
        // A timeoutWarning of exactly "0" turns on the warning styling; any other value, null
        // included, uses the normal styling.
        boolean timeoutWarning = "0".equals(item.getTimeoutWarning());
        if (timeoutWarning) {
            // With the warning on, a servicing order keeps the servicing tag background and every
            // other status gets the urgent one.
            if(ServiceStatus.SERVICING.getCode().equals(item.getServiceStatus())){
                binding.tvTags.setBackground(newTagBg(servicingTagBg));
            }else {
                binding.tvTags.setBackground(newTagBg(urgentTagBg));
            }
            // Fill and border of the whole row card, drawn with the shared corner radius from
            // above.
            backgroundDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_FEEFEE)); // 填充色
            backgroundDrawable.setStroke(1, ContextCompat.getColor(mContext, R.color.color_DC3545)); // 边框颜色和宽度
            binding.getRoot().setBackground(backgroundDrawable);
            binding.llTimeOut.setVisibility(View.VISIBLE);

            binding.tvOrderType.setTextColor(Utils.getColorId( R.color.color_DC3545));
            binding.tvRemark.setBackground(Utils.getDrawableId( R.drawable.shape_33dc3545_r4));
            binding.tvRemark.setTextColor(Utils.getColorId( R.color.color_DC3545));
        } else {
            // Normal styling resets the type, remark and card colours, so a recycled row never
            // keeps warning colours.
            binding.tvOrderType.setTextColor(Utils.getColorId( R.color.colorBlack));
            binding.tvRemark.setBackground(Utils.getDrawableId(R.drawable.shape_1a1677ff_r4));
            binding.tvRemark.setTextColor(Utils.getColorId(R.color.color_1677FF));
            backgroundDrawable.setColor(ContextCompat.getColor(mContext, R.color.white)); // 填充色
            backgroundDrawable.setStroke(1, ContextCompat.getColor(mContext, R.color.color_D9D9D9)); // 边框颜色和宽度
            binding.getRoot().setBackground(backgroundDrawable);
            // A finished order reuses the servicing tag background; there is no separate finished
            // background.
            if (ServiceStatus.TO_ACCEPT.getCode().equals(item.getServiceStatus())) {
                binding.tvTags.setBackground(newTagBg(toAcceptTagBg));
            } else if (ServiceStatus.SERVICING.getCode().equals(item.getServiceStatus())) {
                binding.tvTags.setBackground(newTagBg(servicingTagBg));
            } else if (ServiceStatus.SERVICE_END.getCode().equals(item.getServiceStatus())) {
                binding.tvTags.setBackground(newTagBg(servicingTagBg));
            } else {
                // Any other status hides the tag again, matching the text branch above.
                binding.tvTags.setVisibility(View.GONE);
            }
        }


        // The robot flag is checked before the service type, so a robot order never reaches the
        // cleaning, delivery or other type branches.
        if (Objects.equals(item.getRebotFlag(), OrderType.ROBOT.getCode())) {
            binding.tvOrderType.setText(OrderType.ROBOT.getDescription());
            // A source of "1" shows text only: yjItemList first, then the remark, and nothing if
            // both are empty.
            if (Objects.equals(item.getSource(), "1")) {
                binding.rvGoods.setVisibility(View.GONE);
                binding.tvRemark.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getYjItemList())) {
                    binding.tvRemark.setText(item.getYjItemList());
                } else {
                    if(TextUtils.isEmpty(item.getRemark())){
                        binding.tvRemark.setVisibility(View.GONE);
                    }else {
                        binding.tvRemark.setText(item.getRemark());
                    }
                }
            } else if (!TextUtils.isEmpty(item.getItemList())) {
                // Both detail views are hidden before parsing, so a parse failure leaves neither
                // visible until the catch block decides.
                binding.tvRemark.setVisibility(View.GONE);
                binding.rvGoods.setVisibility(View.GONE);
                try {
                    Gson gson = new Gson();
                    // Expects a JSON object with an itemList array. A null array or a null result
                    // throws inside the try block and drops to the remark fallback.
                    GoodsBean goodsBean = gson.fromJson(item.getItemList(), GoodsBean.class);
                    ArrayList<GoodsItemAdapter.GoodsItem> itemList = new ArrayList<>();
                    List<GoodsBean.ItemListBean> goodsBeanItemList = goodsBean.getItemList();
                    // Each parsed entry keeps only its name and count for the chip adapter.
                    for (int i = 0; i < goodsBeanItemList.size(); i++) {
                        itemList.add(new GoodsItemAdapter.GoodsItem(goodsBeanItemList.get(i).getItemName(), goodsBeanItemList.get(i).getItemNum()));
                    }
                    // Shown only once every entry has been converted; an exception earlier leaves
                    // the list hidden.
                    binding.rvGoods.setVisibility(View.VISIBLE);
                    // The same adapter made in iCreateViewHolder. The warning flag is passed along
                    // so the chips can follow the row's colour scheme.
                    TakeOrderGoodsAdapter adapter = (TakeOrderGoodsAdapter) binding.rvGoods.getAdapter();
                    if (adapter != null) {
                        adapter.refreshDataList(itemList);
                        adapter.setTimeoutWarning(timeoutWarning);
                        // A tap on a goods chip reports the same item click as a tap on the row.
                        adapter.setOnGoodsItemClick(()->{
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(tag,position, item);
                            }
                        });
                    }
                } catch (Exception e) {
                    // On a parse error the row falls back to the remark, or shows no detail if the
                    // remark is empty.
                    e.printStackTrace();
                    binding.rvGoods.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(item.getRemark())) {
                        binding.tvRemark.setVisibility(View.GONE);
                    } else {
                        binding.tvRemark.setVisibility(View.VISIBLE);
                        binding.tvRemark.setText(item.getRemark());
                    }

                }
            } else {
                // Non-"1" robot orders with no item list show the remark, if any.
                binding.rvGoods.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getRemark())) {
                    binding.tvRemark.setVisibility(View.GONE);
                } else {
                    binding.tvRemark.setVisibility(View.VISIBLE);
                    binding.tvRemark.setText(item.getRemark());
                }
            }
        } else if (ServiceType.CLEANING.getCode().equals(item.getServiceType())) { //保洁
            // Cleaning orders never show goods; they show only the remark when present.
            binding.tvOrderType.setText(ServiceType.CLEANING.getDescription());
            if (!TextUtils.isEmpty(item.getRemark())) {
                binding.tvRemark.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(item.getRemark());
            } else {
                binding.tvRemark.setVisibility(View.GONE);
            }

        } else if (ServiceType.DELIVERY.getCode().equals(item.getServiceType())) { //送货
            // Delivery uses the same three-way choice as robot orders: source "1" text, parsed
            // goods, or the remark.
            binding.tvOrderType.setText(ServiceType.DELIVERY.getDescription());
            if (Objects.equals(item.getSource(), "1")) {
                binding.rvGoods.setVisibility(View.GONE);
                binding.tvRemark.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getYjItemList())) {
                    binding.tvRemark.setText(item.getYjItemList());
                } else {
                    if(TextUtils.isEmpty(item.getRemark())){
                        binding.tvRemark.setVisibility(View.GONE);
                    }else {
                        binding.tvRemark.setText(item.getRemark());
                    }
                }
            } else if (!TextUtils.isEmpty(item.getItemList())) {
                // Reset before parsing, the same as in the robot branch.
                binding.tvRemark.setVisibility(View.GONE);
                binding.rvGoods.setVisibility(View.GONE);
                try {
                    Gson gson = new Gson();
                    // Same parsing as the robot branch. Any exception falls through to the remark
                    // fallback below.
                    GoodsBean goodsBean = gson.fromJson(item.getItemList(), GoodsBean.class);
                    ArrayList<GoodsItemAdapter.GoodsItem> itemList = new ArrayList<>();
                    List<GoodsBean.ItemListBean> goodsBeanItemList = goodsBean.getItemList();
                    for (int i = 0; i < goodsBeanItemList.size(); i++) {
                        itemList.add(new GoodsItemAdapter.GoodsItem(goodsBeanItemList.get(i).getItemName(), goodsBeanItemList.get(i).getItemNum()));
                    }
                    // Made visible only after the loop finishes without throwing.
                    binding.rvGoods.setVisibility(View.VISIBLE);
                    TakeOrderGoodsAdapter adapter = (TakeOrderGoodsAdapter) binding.rvGoods.getAdapter();
                    if (adapter != null) {
                        adapter.refreshDataList(itemList);
                        adapter.setTimeoutWarning(timeoutWarning);
                        adapter.setOnGoodsItemClick(()->{
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(tag,position, item);
                            }
                        });
                    }
                } catch (Exception e) {
                    // The parse failed, so the remark is used if present.
                    e.printStackTrace();
                    binding.rvGoods.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(item.getRemark())) {
                        binding.tvRemark.setVisibility(View.GONE);
                    } else {
                        binding.tvRemark.setVisibility(View.VISIBLE);
                        binding.tvRemark.setText(item.getRemark());
                    }
                }
            } else {
                // With no item list, only the remark can show.
                binding.rvGoods.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getRemark())) {
                    binding.tvRemark.setVisibility(View.GONE);
                } else {
                    binding.tvRemark.setVisibility(View.VISIBLE);
                    binding.tvRemark.setText(item.getRemark());
                }
            }
        } else if (ServiceType.CUSTOMER_APPEAL.getCode().equals(item.getServiceType())) {
            // With no warning classification the remark stays hidden, as set by the reset at the
            // start of the bind.
            binding.tvOrderType.setText(ServiceType.CUSTOMER_APPEAL.getDescription());
            if (!TextUtils.isEmpty(item.getWarningClassify())) {
                binding.tvRemark.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(item.getWarningClassify());
            }
        } else if (ServiceType.ORDER_REPAIR.getCode().equals(item.getServiceType())) {
            // 工单报修
            binding.tvOrderType.setText(ServiceType.ORDER_REPAIR.getDescription());
            // Repair orders show yjItemList as the remark text; otherwise the remark stays hidden.
            if (!TextUtils.isEmpty(item.getYjItemList())) {
                binding.tvRemark.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(item.getYjItemList());
            }
        }

        // A null checkbox flag counts as false. In selection mode the checkbox replaces the button
        // bar and the arrow.
        binding.cbSelected.setVisibility(Boolean.TRUE.equals(item.isShowCheckBox()) ? View.VISIBLE : View.GONE);
        if (Boolean.TRUE.equals(item.isShowCheckBox())) {
            binding.clButton.setVisibility(View.GONE);
        }else {
            // The button bar shows only for unfinished, non-robot orders outside selection mode.
            // This overrides the clButton state set in the finished branch above.
            if(!isServiced){
                if (!Objects.equals(item.getRebotFlag(), OrderType.ROBOT.getCode())) {
                    binding.clButton.setVisibility(View.VISIBLE);
                }else {
                    binding.clButton.setVisibility(View.GONE);
                }
            }else {
                binding.clButton.setVisibility(View.GONE);
            }

        }
        // The arrow hides for finished orders and in selection mode, and shows in every other
        // case.
        if(isServiced){
            binding.ivArrow.setVisibility(View.GONE);
        }else {
            if (Boolean.TRUE.equals(item.isShowCheckBox())) {
                binding.ivArrow.setVisibility(View.GONE);
            } else {
                binding.ivArrow.setVisibility(View.VISIBLE);
            }
        }

        // A null selection counts as unchecked. Clicking the checkbox reports an item click, and
        // the listener is expected to update isSelect.
        binding.cbSelected.setChecked(Boolean.TRUE.equals(item.isSelect()));
        binding.cbSelected.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(tag,position, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Read after every type branch, so these flags show the final visibility of both detail
        // views.
        boolean isRvGoodsGone = binding.rvGoods.getVisibility() == View.GONE;
        boolean isRemarkGone = binding.tvRemark.getVisibility() == View.GONE;

        boolean isBothGone = isRvGoodsGone && isRemarkGone;

// Get the LayoutParams of binding.performerLabel
        ConstraintLayout.LayoutParams performerLabelLayoutParams = (ConstraintLayout.LayoutParams) binding.performerLabel.getLayoutParams();

        // With no goods and no remark, the performer row attaches below the order type; otherwise
        // it attaches below the barrier after whichever detail view is showing.
        if (isBothGone) {
            performerLabelLayoutParams.topToBottom = R.id.tv_order_type;
        } else {
            performerLabelLayoutParams.topToBottom = R.id.barrier_goods_or_remark;
        }
        // Set in pixels on every bind, so the margin does not depend on the previous item.
        performerLabelLayoutParams.topMargin = 15;
// Apply the updated LayoutParams back to binding.performerLabel
        binding.performerLabel.setLayoutParams(performerLabelLayoutParams);

        // A visible goods list is pinned to the top of its constraint space with no bottom margin.
        if (!isRvGoodsGone) {
            ConstraintLayout.LayoutParams goodsLayoutParams = (ConstraintLayout.LayoutParams) binding.rvGoods.getLayoutParams();
            goodsLayoutParams.bottomMargin = 0;
            goodsLayoutParams.verticalBias = 0.0f;
            binding.rvGoods.setLayoutParams(goodsLayoutParams);
        }

        // A visible remark also loses its bottom margin, so the gap below it matches the goods
        // case.
        if (!isRemarkGone) {
            ConstraintLayout.LayoutParams remarkLayoutParams = (ConstraintLayout.LayoutParams) binding.tvRemark.getLayoutParams();
            remarkLayoutParams.bottomMargin = 0;
            binding.tvRemark.setLayoutParams(remarkLayoutParams);
        }
    }

    /**
     * Returns a separate drawable instance that shares the cached state, so each view keeps its
     * own bounds and callback.
     */
    private Drawable newTagBg(Drawable bg) {
        // A null cached background leaves the tag with no background drawable.
        if (bg == null) {
            return null;
        }
        // mutate() on the new copy means later changes to one tag's background do not alter the
        // cached original or other rows.
        Drawable.ConstantState state = bg.getConstantState();
        return state != null ? state.newDrawable().mutate() : bg;
    }

    /**
     * Joins the non-empty parts in order. "A", "3" and "Lobby" give "A栋-3层-Lobby"; "3" alone gives
     * "3层". "栋-" is added only when a floor follows a building, so "A" with "Lobby" gives
     * "A-Lobby".
     */
    private String updateCleanAreaText(String buildingNo,String floorNo,String publicRegionName) {
        StringBuilder cleanAreaText = new StringBuilder();

        if (buildingNo != null && !buildingNo.isEmpty()) {
            cleanAreaText.append(buildingNo);
        }

        if (floorNo != null && !floorNo.isEmpty()) {
            if (cleanAreaText.length() > 0) {
                cleanAreaText.append("栋-");
            }
            cleanAreaText.append(floorNo).append("层");
        }

        if (publicRegionName != null && !publicRegionName.isEmpty()) {
            if (cleanAreaText.length() > 0) {
                cleanAreaText.append("-");
            }
            cleanAreaText.append(publicRegionName);
        }

        // Returns "" when all three parts are null or empty.
        if (cleanAreaText.length() > 0) {
            return cleanAreaText.toString();
        } else {
            return "";
        }
    }

    /**
     * A full bind happens only when there are no payloads; any payload leads to a partial update
     * that leaves the other views as they are.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemOfOrderToDoListBinding> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ItemOfOrderToDoListBinding binding = holder.getBinding();
            ListElement item = mDataList.get(position);
            for (Object payload : payloads) {
                // Only the "UPDATE_SELECTION" payload changes anything, re-reading isSelect into
                // the checkbox without rebinding the whole row; other payloads are ignored.
                if ("UPDATE_SELECTION".equals(payload)) {
                    binding.cbSelected.setChecked(item.isSelect());
                }
            }
        }
    }
}
