// j1.h_2: datastore DataStoreImpl<Preferences> (internal), here as its DataStore<Preferences> interface; k = data.
package j1

typealias h_2 = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
