/*
 * Shows one row per device in ClingManager's device list, taken when the dialog is built, each
 * labeled with the device's friendly name. Tapping a row marks the cast TRANSITIONING, asks
 * ControlManager to play ClingManager's remote item, then reports the device to the onClickDevice
 * listener without waiting. The play callback later moves the state to PLAYING and sets up the
 * screen-cast callback, or to STOPED. The help button and the rows call their listeners directly,
 * so the setters must be called before the dialog is used.
 */
package cn.quamenix.yalpuz.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.bean.Kino.FilmEpisodeDetail;
import cn.quamenix.yalpuz.databinding.DialogCastingBinding;
import cn.quamenix.yalpuz.databinding.ItemTvListBinding;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.ClingManager;
import com.yanbo.lib_screen.manager.ControlManager;

import java.util.List;

/**
 * Lists the DLNA TVs found (the player always asks for driver 2). A chosen device gets the current
 * episode at once (ClingManager's RemoteItem, set by the player for every episode).
 */
public class CastingDialog extends Dialog {
    /**
     * Taken from ClingManager at construction time; the adapter reads rows and the count straight
     * from it.
     */
    private final List<ClingDevice> devices;
    private onClickTv onClickTv;
    private onClickDevice onClickDevice;
    private onClickHelp onClickHelp;

    public interface onClickTv {
        void onClick(int tv_index, List<LelinkServiceInfo> tv_list);
    }

    public interface onClickDevice {
        void onItemClick(ClingDevice device);
    }

    public interface onClickHelp {
        void onClick();
    }

    public CastingDialog(Context context, FilmEpisodeDetail episodeDetail, int driver) {
        super(context);
        // A window feature must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCastingBinding binding = DialogCastingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener is looked up at click time, so setOnClickHelp may come after construction
        // as long as it comes before a tap.
        binding.castingHelp.setOnClickListener(v -> onClickHelp.onClick());
        devices = ClingManager.getInstance().getDeviceList();
        binding.tvRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.tvRecyclerView.setAdapter(new DeviceAdapter());
    }

    public void setOnClickTv(onClickTv onClickTv) {
        this.onClickTv = onClickTv;
    }

    public void setOnClickDevice(onClickDevice onClickDevice) {
        this.onClickDevice = onClickDevice;
    }

    public void setOnClickHelp(onClickHelp onClickHelp) {
        this.onClickHelp = onClickHelp;
    }

    private void onItem(int position) {
        ClingDevice device = devices.get(position);
        // The state is set before the play request so that it reads TRANSITIONING until the
        // callback answers.
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
        // The same remote item is sent whichever device is tapped; the tapped device reaches the
        // caller only through onClickDevice below.
        ControlManager.getInstance().newPlayCast(ClingManager.getInstance().getRemoteItem(), new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                // Set up only after playback has started, on the success path.
                ControlManager.getInstance().initScreenCastCallback();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // An error sends the state to STOPED rather than back to its previous value.
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
            }
        });
        // Runs right after the request is made, before its callback, so the listener cannot tell
        // whether the cast worked.
        onClickDevice.onItemClick(device);
    }

    private class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemTvListBinding item;

            Holder(ItemTvListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached (false), as RecyclerView attaches rows
            // itself.
            return new Holder(ItemTvListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.tvName.setText(devices.get(position).getDevice().getDetails().getFriendlyName());
            // The position is read when the row is tapped, not when it is bound, so the device
            // matches the row's current place.
            holder.itemView.setOnClickListener(v -> onItem(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
