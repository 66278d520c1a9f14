/*
 * Holds typed references to the views of the fragment_entity_detail layout, many of them as nested
 * binding objects, plus three bindable values: the shown Entity, a recommendations flag and a
 * wide-screen flag. Callers get an instance either by inflating the layout through the static
 * inflate overloads or by wrapping an already inflated view with bind. Both paths go through
 * ViewDataBinding with the same layout resource. A concrete subclass supplies the setters, and the
 * getters read back whatever those setters stored.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.Entity;

/**
 * Abstract with a protected constructor, so every instance is a subclass, reached from outside
 * through inflate or bind.
 */
public abstract class FragmentEntityDetailBinding extends ViewDataBinding {
	@NonNull
	public final ListItemSectionHeaderBinding communityHeader;

	@NonNull
	public final GameDetailCommunityBinding communityRows;

	@NonNull
	public final GameDetailRecommendationsBinding gamesSliderView;

	@NonNull
	public final EntityDetailHeaderBinding headerView;

	@NonNull
	public final GameDetailImageSliderBinding imageSliderView;

	@NonNull
	public final ListItemSectionHeaderBinding imagesHeader;

	@NonNull
	public final EntityDetailInfoBoxesBinding infoBoxesView;

	/**
	 * Each linkedAs field is a separate binding of the same row type, so one row's views can be
	 * changed without affecting the others.
	 */
	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsAccessoryartistRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsAccessorydesignerRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsArtistRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsDesignerRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsDeveloperRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsEditorRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsGraphicdesignerRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsInsertdesignerRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsIssueartistRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsIssueauthorRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsSculptorRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsSolodesignerRow;

	@NonNull
	public final ListItemEntityLinkRowBinding linkedAsWriterRow;

	/**
	 * Unlike the thirteen linkedAs rows, this is a plain LinearLayout rather than a nested
	 * binding.
	 */
	@NonNull
	public final LinearLayout linkedItemsRows;

	@NonNull
	public final ListItemSectionHeaderBinding newAndLinksHeader;

	@NonNull
	public final GameDetailNewsAndLinksBinding newsAndLinksRows;

	@NonNull
	public final TextView objectIdView;

	@NonNull
	public final ListItemSectionHeaderBinding topGamesHeader;

	@NonNull
	public final NestedScrollView verticalScrollView;

	@NonNull
	public final GameDetailVideoSliderBinding videoSliderView;

	@NonNull
	public final ListItemSectionHeaderBinding videosHeader;

	/**
	 * Never assigned by the constructor, so getItem returns null until a subclass setter stores a
	 * value.
	 */
	@Bindable
	protected Entity mItem;

	/**
	 * A boxed Boolean, so getHasRecommendations can return null before any value is set; callers
	 * that unbox it must handle that case.
	 */
	@Bindable
	protected Boolean mHasRecommendations;

	/**
	 * Also boxed and null until set, so getWideScreen has the same unboxing caveat.
	 */
	@Bindable
	protected Boolean mWideScreen;

	/**
	 * Every view argument is stored exactly as given, without checks, and _localFieldCount goes to
	 * ViewDataBinding unchanged, so the caller is responsible for supplying each view.
	 */
	protected FragmentEntityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ListItemSectionHeaderBinding communityHeader, GameDetailCommunityBinding communityRows,
			GameDetailRecommendationsBinding gamesSliderView, EntityDetailHeaderBinding headerView,
			GameDetailImageSliderBinding imageSliderView, ListItemSectionHeaderBinding imagesHeader,
			EntityDetailInfoBoxesBinding infoBoxesView,
			ListItemEntityLinkRowBinding linkedAsAccessoryartistRow,
			ListItemEntityLinkRowBinding linkedAsAccessorydesignerRow,
			ListItemEntityLinkRowBinding linkedAsArtistRow,
			ListItemEntityLinkRowBinding linkedAsDesignerRow,
			ListItemEntityLinkRowBinding linkedAsDeveloperRow,
			ListItemEntityLinkRowBinding linkedAsEditorRow,
			ListItemEntityLinkRowBinding linkedAsGraphicdesignerRow,
			ListItemEntityLinkRowBinding linkedAsInsertdesignerRow,
			ListItemEntityLinkRowBinding linkedAsIssueartistRow,
			ListItemEntityLinkRowBinding linkedAsIssueauthorRow,
			ListItemEntityLinkRowBinding linkedAsSculptorRow,
			ListItemEntityLinkRowBinding linkedAsSolodesignerRow,
			ListItemEntityLinkRowBinding linkedAsWriterRow, LinearLayout linkedItemsRows,
			ListItemSectionHeaderBinding newAndLinksHeader, GameDetailNewsAndLinksBinding newsAndLinksRows,
			TextView objectIdView, ListItemSectionHeaderBinding topGamesHeader,
			NestedScrollView verticalScrollView, GameDetailVideoSliderBinding videoSliderView,
			ListItemSectionHeaderBinding videosHeader) {
		super(_bindingComponent, _root, _localFieldCount);
		this.communityHeader = communityHeader;
		this.communityRows = communityRows;
		this.gamesSliderView = gamesSliderView;
		this.headerView = headerView;
		this.imageSliderView = imageSliderView;
		this.imagesHeader = imagesHeader;
		this.infoBoxesView = infoBoxesView;
		this.linkedAsAccessoryartistRow = linkedAsAccessoryartistRow;
		this.linkedAsAccessorydesignerRow = linkedAsAccessorydesignerRow;
		this.linkedAsArtistRow = linkedAsArtistRow;
		this.linkedAsDesignerRow = linkedAsDesignerRow;
		this.linkedAsDeveloperRow = linkedAsDeveloperRow;
		this.linkedAsEditorRow = linkedAsEditorRow;
		this.linkedAsGraphicdesignerRow = linkedAsGraphicdesignerRow;
		this.linkedAsInsertdesignerRow = linkedAsInsertdesignerRow;
		this.linkedAsIssueartistRow = linkedAsIssueartistRow;
		this.linkedAsIssueauthorRow = linkedAsIssueauthorRow;
		this.linkedAsSculptorRow = linkedAsSculptorRow;
		this.linkedAsSolodesignerRow = linkedAsSolodesignerRow;
		this.linkedAsWriterRow = linkedAsWriterRow;
		this.linkedItemsRows = linkedItemsRows;
		this.newAndLinksHeader = newAndLinksHeader;
		this.newsAndLinksRows = newsAndLinksRows;
		this.objectIdView = objectIdView;
		this.topGamesHeader = topGamesHeader;
		this.verticalScrollView = verticalScrollView;
		this.videoSliderView = videoSliderView;
		this.videosHeader = videosHeader;
	}

	/**
	 * Returns the stored field as is; nothing is computed here.
	 */
	public Entity getItem() {
		return mItem;
	}

	public Boolean getHasRecommendations() {
		return mHasRecommendations;
	}

	public Boolean getWideScreen() {
		return mWideScreen;
	}

	/**
	 * Abstract, so the subclass decides how storing a new value leads to a rebind; this class only
	 * exposes the stored fields.
	 */
	public abstract void setItem(Entity item);

	public abstract void setHasRecommendations(Boolean hasRecommendations);

	public abstract void setWideScreen(Boolean wideScreen);

	/**
	 * Uses the library's default binding component; root and attachToRoot are passed on unchanged
	 * to the four-argument overload.
	 */
	@NonNull
	public static FragmentEntityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentEntityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return ViewDataBinding.<FragmentEntityDetailBinding>inflateInternal(inflater, R.layout.fragment_entity_detail, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the caller must add the returned root to a
	 * hierarchy.
	 */
	@NonNull
	public static FragmentEntityDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentEntityDetailBinding inflate(LayoutInflater inflater, Object component) {
		return ViewDataBinding.<FragmentEntityDetailBinding>inflateInternal(inflater, R.layout.fragment_entity_detail, null, false, component);
	}

	public static FragmentEntityDetailBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentEntityDetailBinding bind(View view, Object component) {
		// Casts the result of ViewDataBinding's bind, which is looked up by the
		// fragment_entity_detail layout id.
		return (FragmentEntityDetailBinding) bind(component, view, R.layout.fragment_entity_detail);
	}
}
