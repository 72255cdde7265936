/*
 * Shows a Room's number and status in the two text views of item_room, and recomputes them only
 * when the room or the whole binding is marked dirty. setRoom stores the value, sets bit 0x1,
 * notifies property 3 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock, then reads the room and pushes its two strings into
 * the views. setVariable lets generic code reach setRoom through variable id 3.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.test.FloorItem;

/**
 * Concrete binding for item_room. Views are found by id (tag for the root and the binding_N views), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ItemRoomBindingImpl extends ItemRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // A null id table is accepted; mapBindings then places the two text views by their tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomNumber.setTag(null);
        // The text views' tags are cleared like the root's once the views are held in fields.
        this.tvRoomStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and executeBindings tests the mask 0x3. So a pass
                // runs even if setRoom was never called; with mRoom still null, both views then
                // get null text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setRoom((FloorItem.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoom(@Nullable FloorItem.Room Room) {
        this.mRoom = Room;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidateAll bit (0x2) is kept. For example,
            // flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 3 at once, but the views change only later, when the
        // requested rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setRoom that arrives during
            // the update therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // mRoom is read outside the lock, so the pass uses whichever room is current at this
        // point.
        FloorItem.Room room = mRoom;
        String roomTvRoomNumber = null;
        String roomTvRoomStatus = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null room leaves both strings null, and null is then passed to both text views
                // instead of calling a getter on null.
                if (room != null) {
                    roomTvRoomNumber = room.getRoomNumber();
                    roomTvRoomStatus = room.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvRoomNumber, roomTvRoomNumber);
            TextViewBindingAdapter.setText(this.tvRoomStatus, roomTvRoomStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
}
