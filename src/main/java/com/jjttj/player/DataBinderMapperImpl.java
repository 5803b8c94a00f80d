/*
 * Registers each app layout with a factory for its binding class and with the tag its inflated
 * root carries, then answers the data-binding runtime's lookups from those two tables.
 * getDataBinder checks the view's tag against the requested layout before building, and
 * getLayoutId maps a tag back to its id. collectDependencies adds the library mappers so their
 * layouts resolve too. The tables are filled once in the static block and only read afterwards.
 */
package com.jjttj.player;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app's layouts and their bindings (what the data-binding compiler would generate). */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Shape of the constructor references registered below.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
    private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>();

    /**
     * Both tables are written together, and a repeated layout id keeps the last factory. The name
     * must be the layout's resource name or its tag lookup fails; for example, "item_pass" stores
     * the key "layout/item_pass_0".
     */
    private static void put(int layoutId, String name, Factory factory) {
        BINDINGS.put(layoutId, factory);
        LAYOUT_TAGS.put("layout/" + name + "_0", layoutId);
    }

    static {
        put(R.layout.activity_home, "activity_home", MainTabBinding::new);
        put(R.layout.fragment_home, "fragment_home", SearchPageBinding::new);
        put(R.layout.item_header, "item_header", TitleBarBinding::new);
        put(R.layout.activity_all, "activity_all", MainListBindingImpl::new);
        put(R.layout.item_recommend, "item_recommend", RatingItemBindingImpl::new);
        put(R.layout.item_explain, "item_explain", RatedItemDetailBinding::new);
        put(R.layout.activity_link_play, "activity_link_play", InputWithHeaderBinding::new);
        put(R.layout.activity_video_play, "activity_video_play", VideoViewBinding::new);
        put(R.layout.activity_cartoon_camera, "activity_cartoon_camera", CameraBindingImpl::new);
        put(R.layout.activity_local_play, "activity_local_play", ListNextBinding::new);
        put(R.layout.item_local_play, "item_local_play", FileItemBindingImpl::new);
        put(R.layout.item_select_video, "item_select_video", SelectPicItemBinding::new);
        put(R.layout.activity_format_play, "activity_format_play", PlayFormatBindingImpl::new);
        put(R.layout.dialog_format, "dialog_format", FormatPickerBindingImpl::new);
        put(R.layout.item_format, "item_format", FormatNameBinding::new);
        put(R.layout.item_text, "item_text", TextOnlyItemBinding::new);
        put(R.layout.activity_preview, "activity_preview", VideoPlayerBinding::new);
        put(R.layout.fragment_guess, "fragment_guess", NameRoleBinding::new);
        put(R.layout.activity_pass, "activity_pass", PassPageBinding::new);
        put(R.layout.item_pass, "item_pass", ItemPassBindingImpl::new);
        put(R.layout.activity_guess, "activity_guess", GuessBinding::new);
        put(R.layout.dialog_guess, "dialog_guess", QuizBindingImpl::new);
        put(R.layout.fragmet_prompter, "fragmet_prompter", EditLineBinding::new);
        put(R.layout.activity_line, "activity_line", ListWithHeaderBinding::new);
        put(R.layout.item_my_line, "item_my_line", TimeLineItemBindingImpl::new);
        put(R.layout.dialog_add_line, "dialog_add_line", InputDialogBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout gives null rather than an error, so another mapper in a merged
        // set can answer.
        Factory factory = BINDINGS.get(layoutId);
        if (factory == null) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        // A tag absent from the table also fails here, since get returns null and equals is then
        // false.
        if (!Integer.valueOf(layoutId).equals(LAYOUT_TAGS.get(tag))) {
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                    + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped, and this form always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unregistered tag yields 0, which no resource id uses.
        Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the catch-all id, and every other id has no name in this mapper.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        // These are the library modules' mappers, so layouts they own resolve through their own
        // tables.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.teleprompter.lib.DataBinderMapperImpl());
        return result;
    }
}
