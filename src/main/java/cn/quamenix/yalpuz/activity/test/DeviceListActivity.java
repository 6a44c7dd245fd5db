/*
 * Shows the devices ClingManager currently lists, in a one-column list with an inline adapter. The
 * list is taken once in initDatas, and the adapter is never told of later changes. Tapping a row
 * stores that device as the selected one and closes the screen.
 */
package cn.quamenix.yalpuz.activity.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.activity.BaseActivity;
import cn.quamenix.yalpuz.databinding.ActivityTestDeviceListBinding;
import cn.quamenix.yalpuz.databinding.ItemCommonLayoutBinding;

import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.ClingManager;

import java.util.List;

/**
 * Lists the DLNA devices ClingManager knows; tapping one selects it for casting and closes.
 */
public class DeviceListActivity extends BaseActivity {
    private ActivityTestDeviceListBinding binding;
    private List<ClingDevice> devices;

    @Override
    public void initViews() {
        binding = ActivityTestDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initDatas() {
        // The returned list is kept as it is; an empty list gives an empty screen.
        devices = ClingManager.getInstance().getDeviceList();
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
                // Each row uses the common item layout.
                return new RecyclerView.ViewHolder(ItemCommonLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Binding the recycled row view again finds its text view; the row shows the
                // device's friendly name.
                ItemCommonLayoutBinding.bind(holder.itemView).textName.setText(devices.get(position).getDevice().getDetails().getFriendlyName());
                holder.itemView.setOnClickListener(v -> {
                    // getAdapterPosition is read at click time instead of the bound position, so
                    // the tapped row's current device is chosen even if rows shifted after
                    // binding.
                    ClingManager.getInstance().setSelectedDevice(devices.get(holder.getAdapterPosition()));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return devices.size();
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void processClick(View v) {

    }
}
