/*
 * Binds a list of ProductionCompany items to rows inflated from item_network. Each row shows the
 * company's logo and gets a click listener built from the holder and that company. The adapter
 * reads items directly on every count and bind, so whoever replaces or changes items must notify
 * the adapter for the rows to update.
 */
package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.ads.VlcClickListener;
import app.databinding.RippleImageBinding;
import app.featured.GenreAdapter;
import app.model2.ProductionCompany;
import app.mvvm.ItemRepository;
import app.ui.ViewUtils2;

import java.util.List;

import androidx.paging.PagedList;

public final class NetworkAdapter extends RecyclerView.Adapter {
    public Context context;

    public int columnCount = 2;

    /**
     * Pages hold 12 items and prefetch when within 12 items of the loaded edge. The initial load
     * hint is 12, and with placeholders off, rows not yet loaded are not counted.
     */
    public PagedList.Config pageConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
    public ItemRepository imageLoader;

    public GenreAdapter itemClickHandler;
    public List<ProductionCompany> items;
    public final androidx.lifecycle.s_2<String> selectedQuery = new androidx.lifecycle.s_2<>();

    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is a reference to the enclosing adapter, reachable from the holder that the click
         * listener receives.
         */
        public final NetworkAdapter outer = NetworkAdapter.this;
        public final RippleImageBinding binding;

        public NetworkViewHolder(RippleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        List<ProductionCompany> list = this.items;
        // A null list counts as empty, so the recycler view shows no rows and never calls
        // onBindViewHolder before items is set.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NetworkViewHolder networkViewHolder = (NetworkViewHolder) holder;
        // items is non-null here, because getItemCount only returns more than 0 when the list
        // exists.
        ProductionCompany productionCompany = this.items.get(position);
        ViewUtils2.loadImage(this.context, networkViewHolder.binding.logoImage, productionCompany.getLogoPath());
        // A new listener is made on every bind, so a recycled holder clicks through to the company
        // it now shows.
        networkViewHolder.binding.itemLayout.setOnClickListener(new VlcClickListener(networkViewHolder, productionCompany, 10));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; every row uses the same item_network layout.
        return new NetworkViewHolder((RippleImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_network, viewGroup, false, null));
    }
}
