/*
 * Lists store products with a ListAdapter that diffs each submitted list through DIFF. Each row is
 * inflated from item_store, and bind fills it with an image loaded by Coil, the title and a Toman
 * price in Persian digits. Tapping a row passes its Product to the onClick given to the
 * constructor.
 */
package com.example.rubikalikepro.features.store.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.store.domain.model.Product
import com.example.rubikalikepro.features.wallet.util.WalletFormat

class ProductAdapter(
    private val onClick: (Product) -> Unit
) : ListAdapter<Product, ProductAdapter.Vh>(DIFF) {

    /**
     * Inner, so bind can reach the adapter's onClick; the views are looked up once per holder, not
     * on each bind.
     */
    inner class Vh(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.imgProduct)
        private val title: TextView = view.findViewById(R.id.tvProductTitle)
        private val price: TextView = view.findViewById(R.id.tvProductPrice)

        fun bind(product: Product) {
            image.load(product.imageUrl)
            title.text = product.title
            // For example, a price of 500000 shows as "۵۰۰٬۰۰۰ تومان": amountFa adds the grouping
            // and the digits, and the unit is appended here.
            price.text = "${WalletFormat.amountFa(product.price)} تومان"
            // The listener is set again on every bind, so a recycled row reports the product it
            // shows now.
            itemView.setOnClickListener { onClick(product) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh =
        Vh(LayoutInflater.from(parent.context).inflate(R.layout.item_store, parent, false))

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Product>() {
            // An equal id marks the same row, so a changed product is redrawn in place rather than
            // removed and inserted.
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem.id == newItem.id
            // Contents are compared with equals, so any difference that equals can see makes the
            // row rebind.
            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem == newItem
        }
    }
}
