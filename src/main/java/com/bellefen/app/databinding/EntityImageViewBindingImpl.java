/*
 * Binds an Entity to a view tree rooted in a RelativeLayout: a company image, a person image, a
 * text view for initials and a fourth image held in mboundView1. setEntity (directly or through
 * setVariable) stores the entity, raises a dirty bit and asks for a rebind. executeBindings later
 * takes and clears those bits, reads the entity's type, subtype and initials, and pushes
 * visibilities and text into the views. mDirtyFlags is the state shared by both sides, and every
 * write to it after construction happens inside synchronized(this).
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.data.Entity;
import com.bellefen.app.data.EntitySubType;
import com.bellefen.app.data.EntityType;

public class EntityImageViewBindingImpl extends EntityImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings receives no included layouts and no extra id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView1;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x2. Bit 0x1 marks a new entity and 0x2 a
     * full invalidation; executeBindings only acts when one of the two is set.
     */
    private long mDirtyFlags = -1L;

    public EntityImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills; the private constructor reads indexes 0
        // to 4 of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private EntityImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which is why onFieldChange handles no case. Slots
        // 4, 2, 3 and 0 go to the base class; slot 1 is kept in this class as mboundView1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // the views are held in fields.
        this.companyImageView.setTag(null);
        this.initialsView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.personImageView.setTag(null);
        this.viewItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass even if setEntity is never called; with no entity, that pass hides
        // all three images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; that is harmless because
                // 0x2 alone passes the 0x3 test in executeBindings.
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
        // 55 is the binding id of the "entity" variable
        if (55 == variableId) {
            setEntity((Entity) variable);
        }
        else {
            // Any other id is refused with false and nothing is stored, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable Entity entity) {
        // Null is accepted; the next pass then hides all three images and passes null initials to
        // the text view.
        this.mEntity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told using the same id 55 that setVariable accepts.
        notifyPropertyChanged(55);
        // Only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // No fields were registered for observation, so every change report is declined.
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setEntity arriving during this pass sets its
        // bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mEntityInitials = null;
        // Read once into a local so the whole pass works from one entity even if the field is
        // replaced meanwhile.
        Entity mEntity = this.mEntity;
        EntityType mEntityEntityType = null;
        EntitySubType mEntityEntitySubType = null;
        boolean mEntityEntityTypePerson = false;
        boolean mEntityEntityTypeCompany = false;
        boolean mEntityEntitySubTypeArtist = false;
        int mEntityEntityTypePersonViewVISIBLEViewGONE = 0;
        int mEntityEntityTypeCompanyViewVISIBLEViewGONE = 0;
        int mEntityEntitySubTypeArtistViewVISIBLEViewGONE = 0;

        // With neither 0x1 nor 0x2 set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null entity, type, subtype and initials stay null, so the == checks below
                // are false and all three visibilities become GONE.
                if (mEntity != null) {
                    // read mEntity.entityType
                    mEntityEntityType = mEntity.getEntityType();
                    // read mEntity.entitySubType
                    mEntityEntitySubType = mEntity.getEntitySubType();
                    // read mEntity.initials()
                    mEntityInitials = mEntity.initials();
                }


                // read mEntity.entityType == EntityType.person
                mEntityEntityTypePerson = (mEntityEntityType) == (EntityType.person);
                // read mEntity.entityType == EntityType.company
                mEntityEntityTypeCompany = (mEntityEntityType) == (EntityType.company);
                // read mEntity.entitySubType == EntitySubType.artist
                mEntityEntitySubTypeArtist = (mEntityEntitySubType) == (EntitySubType.artist);
            if((dirtyFlags & 0x3L) != 0) {
                if(mEntityEntityTypePerson) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mEntityEntityTypeCompany) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mEntityEntitySubTypeArtist) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read mEntity.entityType == EntityType.person ? View.VISIBLE : View.GONE
                mEntityEntityTypePersonViewVISIBLEViewGONE = ((mEntityEntityTypePerson) ? (View.VISIBLE) : (View.GONE));
                // read mEntity.entityType == EntityType.company ? View.VISIBLE : View.GONE
                mEntityEntityTypeCompanyViewVISIBLEViewGONE = ((mEntityEntityTypeCompany) ? (View.VISIBLE) : (View.GONE));
                // read mEntity.entitySubType == EntitySubType.artist ? View.VISIBLE : View.GONE
                mEntityEntitySubTypeArtistViewVISIBLEViewGONE = ((mEntityEntitySubTypeArtist) ? (View.VISIBLE) : (View.GONE));
        }
        // Same 0x3 test as above, so views are written only when their values were computed;
        // otherwise the defaults 0 (View.VISIBLE) and null would be pushed into them. Example: a
        // company entity with subtype artist gives the person image GONE, the company image
        // VISIBLE and mboundView1 VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.companyImageView.setVisibility(mEntityEntityTypeCompanyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.initialsView, mEntityInitials);
            this.mboundView1.setVisibility(mEntityEntitySubTypeArtistViewVISIBLEViewGONE);
            this.personImageView.setVisibility(mEntityEntityTypePersonViewVISIBLEViewGONE);
        }
    }
}
