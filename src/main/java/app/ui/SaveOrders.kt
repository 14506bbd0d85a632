package app.ui

import android.content.Context

/** ProfileSyncTask's name for the orders JSON's fallback store ([E3.d_2.S]). */
fun saveOrders(context: Context, phone: String, json: String) = E3.d_2.S(context, phone, json)
