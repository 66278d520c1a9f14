/*
 * Shows a list of EntityModel items as rows built from ListItemEntityRowBinding, with the same
 * binding flow as a credit list. The list comes in whole through update, and getItemId supplies
 * stable ids. Each holder draws the entity and image already in the model and starts loads for
 * values flagged unloaded. It then observes both LiveData values and redraws the row when a
 * matching result arrives. Tapping a row pushes an EntityFragment for the item.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.Entity
import com.bellefen.app.databinding.ListItemEntityRowBinding
import com.bellefen.app.model.EntityModel
import com.bellefen.app.ui.detail.EntityFragment
import com.bellefen.app.util.observeUntilLoaded
import java.util.concurrent.ThreadLocalRandom

class EntityListAdapter(
    val fragment: NavFragment,
    private var mEntityList: List<EntityModel>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the whole list and tells RecyclerView that every row may have changed; rows keep
     * their holders only where their stable ids persist.
     */
    fun update(newEntities: List<EntityModel>) {
        mEntityList = newEntities
        notifyDataSetChanged()
    }

    init {
        setHasStableIds(true)
    }

    private var viewTypeEntity = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemEntityRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EntityViewHolder) {
            val positionInList = positionInList(viewTypeEntity, position)
            holder.bind(mEntityList[positionInList])
        }
    }

    override fun getItemCount(): Int {
        return mEntityList.size
    }

    override fun getItemId(position: Int): Long {
        val viewType = getItemViewType(position)
        val positionInList = positionInList(viewType, position)
        // With no entity the fallback id is the identity hash widened to Long, so a hash of 42
        // gives id 42.
        return if (viewType == viewTypeEntity) {
            // With no entity value yet, the id is derived from the model object's identity.
            mEntityList[positionInList].entity.value?.id ?: System.identityHashCode(mEntityList[positionInList]).toLong()
        } else positionInList.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeEntity
    }

    // Only one view type, so adapter positions map straight to list indices.
    private fun positionInList(viewType: Int, position: Int): Int {
        return position
    }

    inner class EntityViewHolder(val binding: ListItemEntityRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EntityModel) {
            update(item.entity.value)
            binding.entityItemView.setOnClickListener {
                fragment.pushFragment(EntityFragment.newInstance(item))
            }

            // A null entity value makes this comparison false, so loading starts only for an
            // entity that exists but is not yet loaded.
            if (item.entity.value?.dataLoaded == false) item.loadData()
            // Holders are reused for other positions, so an update from this observer is applied
            // only if the row still shows an entity with the same id.
            item.entity.observeUntilLoaded(lifecycleOwner) { entity ->
                if (binding.entity?.id == entity.id) {
                    update(entity)
                }
            }

            // The row is drawn right away with the image the model holds now, which may be null,
            // before any load finishes.
            EntityModel.updateEntityImage(binding.entityImageView, item.entity.value, item.entityImage.value?.image)
            if (item.entityImage.value?.dataLoaded == false) item.loadImage()

            item.entityImage.observeUntilLoaded(lifecycleOwner) { loadedImage ->
                if (binding.entity?.objectId?.toLong() == loadedImage.linkedId) {
                    if (loadedImage.dataLoaded) {
                        EntityModel.updateEntityImage(binding.entityImageView, binding.entity, loadedImage.image)
                    } else {
                        item.loadImage()
                    }
                }
            }
        }

        private fun update(entity: Entity?) {
            // Forces the binding to write the entity into its views immediately.
            binding.entity = entity
            binding.executePendingBindings()
        }
    }
}
