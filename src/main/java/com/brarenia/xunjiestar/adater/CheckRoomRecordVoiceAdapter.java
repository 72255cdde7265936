/*
 * Lists recorded audio files by name and duration, and each row offers delete and play. Delete
 * removes the file from storage and the model from the list, then redraws every row. Play hands
 * the file path to MediaManager. The list is kept by reference, so removals made here are visible
 * to the caller that holds it.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.model.RecordAudioRespModel;
import com.brarenia.xunjiestar.utils.FileUtil;
import com.brarenia.xunjiestar.utils.MediaManager;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.List;

public class CheckRoomRecordVoiceAdapter extends RecyclerView.Adapter<CheckRoomRecordVoiceAdapter.MainViewHolder>{

    /**
     * Logger tag under which the path of each played file is logged.
     */
    private static final String TAG = "CheckRoomRecordVoiceAdapter";
    private Context mContext;
    private List<RecordAudioRespModel> mData;

    public CheckRoomRecordVoiceAdapter(Context mContext, List<RecordAudioRespModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_record_voice,parent,false);
        return new MainViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // The model is final so both click listeners can capture it; they act on this object
        // rather than on position, so earlier removals cannot point them at another row.
        final RecordAudioRespModel recordAudioRespModel = mData.get(position);
        holder.tvAudioTitle.setText(recordAudioRespModel.getFileName());
        holder.tvAudioDuration.setText(recordAudioRespModel.getRecordDuration());
        //删除事件
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is deleted before the entry leaves the list, and remove(Object) drops
                // the first entry equal to this model.
                FileUtil.deleteFile(new File(recordAudioRespModel.getFilePath()));
                CheckRoomRecordVoiceAdapter.this.mData.remove(recordAudioRespModel);
                // notifyDataSetChanged rebinds every row, so rows after the removed one pick up
                // their new positions, without a per-item removal animation.
                CheckRoomRecordVoiceAdapter.this.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A short toast appears on every tap, before playback is started.
                Toast.makeText(mContext, "播放按钮被点击",Toast.LENGTH_SHORT).show();
                Logger.t(TAG).i("音频文件路径："+recordAudioRespModel.getFilePath());
                // The completion callback is empty, so this row does not change when playback
                // ends.
                MediaManager.startPlay(recordAudioRespModel.getFilePath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Views are looked up once per holder, so each bind only sets text and listeners.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder{

        TextView tvAudioTitle;
        TextView tvAudioDuration;
        ImageView ivDelete;
        ImageView ivPlay;
        MainViewHolder(View view){
            super(view);
            this.tvAudioTitle = view.findViewById(R.id.tv_audio_title);
            this.tvAudioDuration = view.findViewById(R.id.tv_audio_duration);
            this.ivDelete = view.findViewById(R.id.iv_delete);
            this.ivPlay = view.findViewById(R.id.iv_play);
        }
    }

}
