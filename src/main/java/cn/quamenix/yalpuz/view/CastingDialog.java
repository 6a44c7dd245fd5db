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

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.ClingManager;
import com.yanbo.lib_screen.manager.ControlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the TVs found: Lelink ones for driver 1, DLNA ones otherwise. A chosen DLNA device gets
 * the current episode at once (ClingManager's RemoteItem, set by the player for every episode);
 * a Lelink choice is handed to the caller, which connects and plays.
 */
public class CastingDialog extends Dialog {
    private final int driver;
    private final List<String> names = new ArrayList<>();
    private List<LelinkServiceInfo> tvs = new ArrayList<>();
    private List<ClingDevice> devices = new ArrayList<>();
    private onClickTv onClickTv;
    private onClickDevice onClickDevice;
    private onClickHelp onClickHelp;

    public interface onClickTv {
        void onClick(int tv_index, List<LelinkServiceInfo> tv_list);
    }

    public interface onClickDevice {
        void onItemClick(ClingDevice mClingDevice);
    }

    public interface onClickHelp {
        void onClick();
    }

    public CastingDialog(Context context, FilmEpisodeDetail episodeDetail, int driver) {
        super(context);
        this.driver = driver;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCastingBinding binding = DialogCastingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.castingHelp.setOnClickListener(v -> onClickHelp.onClick());
        DeviceAdapter adapter = new DeviceAdapter();
        binding.tvRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.tvRecyclerView.setAdapter(adapter);
        if (driver == 1) {
            LelinkSourceSDK.getInstance().setBrowseResultListener((resultCode, list) -> binding.getRoot().post(() -> {
                tvs = list;
                names.clear();
                for (LelinkServiceInfo info : list)
                    names.add(info.getName());
                adapter.notifyDataSetChanged();
            }));
            LelinkSourceSDK.getInstance().startBrowse();
        } else {
            devices = ClingManager.getInstance().getDeviceList();
            for (ClingDevice device : devices)
                names.add(device.getDevice().getDetails().getFriendlyName());
        }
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
        if (driver == 1) {
            onClickTv.onClick(position, tvs);
            return;
        }
        ClingDevice device = devices.get(position);
        ClingManager.getInstance().setSelectedDevice(device);
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
        ControlManager.getInstance().newPlayCast(ClingManager.getInstance().getRemoteItem(), new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                ControlManager.getInstance().initScreenCastCallback();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
            }
        });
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
            return new Holder(ItemTvListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.tvName.setText(names.get(position));
            holder.itemView.setOnClickListener(v -> onItem(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
