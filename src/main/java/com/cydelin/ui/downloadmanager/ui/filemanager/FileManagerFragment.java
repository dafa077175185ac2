/*
 * Shows a list of entries in a plain ListView. showFiles replaces the contents of files, and the
 * ArrayAdapter built in onCreateView reads that same list, so a notify is enough to redraw.
 */
package com.cydelin.ui.downloadmanager.ui.filemanager;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** The file manager's folder listing: {@link #showFiles} (e.b.c_2 kind 7) shows the entries of the current folder. */
public class FileManagerFragment extends Fragment {

    public final List<Object> files = new ArrayList<>();
    public ArrayAdapter<Object> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, files);
        list.setAdapter(adapter);
        return list;
    }

    public void showFiles(List items) {
        files.clear();
        if (items != null) {
            files.addAll(items);
        }
        // Before onCreateView there is no adapter, but the entries are still kept in files and
        // appear when the view is created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
