package app.credentials;

import android.content.Context;
import android.content.SharedPreferences;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.activation.ApplicationActivation;
import app.codec10.DataObject;
import app.emv.HceEmvApplicationWrapper;
import app.profile.ApplicationInfo2;
import app.emv.format.WalletStorageException;
import app.sync.ProductUpdate;
import app.wallet6.ApplicationStore;
import app.wallet5.CardData;
import app.wallet6.CardApplication;
import app.wallet6.CardInfo2;
import app.wallet6.CardTagSet;
import app.wallet6.ProductStatus;
import app.wallet6.WalletProduct;

/** The wallet's product store: the cards and digital cards it holds by product id, with their locks, pending ids and history. */
public final class CredentialStore {
    private static final String PREFS = "wallet_products";
    private static final String KEY_LOCKED = "locked";

    private final LinkedHashMap<String, WalletProduct> products = new LinkedHashMap<>();
    private final LockedProducts lockedProducts = new LockedProducts();
    private final Cache cache = new Cache();
    private final List<String> pending = new ArrayList<>();
    private final List<String> history = new ArrayList<>();

    /** Reads the stored product locks. */
    public final void load(Context context) throws WalletStorageException {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            lockedProducts.ids.clear();
            lockedProducts.ids.addAll(prefs.getStringSet(KEY_LOCKED, Collections.<String>emptySet()));
        } catch (ClassCastException e) {
            throw new WalletStorageException("stored products unreadable", e);
        }
    }

    /** Writes the product locks. */
    public final void save(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putStringSet(KEY_LOCKED, new HashSet<>(lockedProducts.ids))
                .apply();
    }

    /** Drops every product and lock. */
    public final void clear() {
        products.clear();
        lockedProducts.ids.clear();
    }

    public final void clearHistory() {
        history.clear();
    }

    public final void clearPending() {
        pending.clear();
    }

    public final Cache getCache() {
        return cache;
    }

    public final LockedProducts getLockedProducts() {
        return lockedProducts;
    }

    /** Every product by its id. */
    public final LinkedHashMap<String, WalletProduct> getProducts() {
        return products;
    }

    /** The products by id: all of them, or only the enabled ones. */
    public final LinkedHashMap<String, WalletProduct> getProducts(boolean includeAll) {
        if (includeAll) {
            return products;
        }
        LinkedHashMap<String, WalletProduct> enabled = new LinkedHashMap<>();
        for (Map.Entry<String, WalletProduct> entry : products.entrySet()) {
            if (entry.getValue().isEnabled()) {
                enabled.put(entry.getKey(), entry.getValue());
            }
        }
        return enabled;
    }

    /** The card application of each product by its id. */
    public final LinkedHashMap<String, CardApplication> getCards() {
        LinkedHashMap<String, CardApplication> cards = new LinkedHashMap<>();
        for (Map.Entry<String, WalletProduct> entry : products.entrySet()) {
            if (entry.getValue().getApplication() != null) {
                cards.put(entry.getKey(), entry.getValue().getApplication());
            }
        }
        return cards;
    }

    /** The activations held by the card applications of the products. */
    public final Activations getActivations() {
        return new Activations();
    }

    /** The status of each product by its id. */
    public final Map<String, ProductStatus> getProductSummary() {
        Map<String, ProductStatus> summary = new LinkedHashMap<>();
        for (Map.Entry<String, WalletProduct> entry : products.entrySet()) {
            summary.put(entry.getKey(), entry.getValue().getStatus());
        }
        return summary;
    }

    /** The activation of the product's card application, or null when no product has this id. */
    public final ApplicationActivation getEmvApplicationData(String applicationId) throws WalletValidationException {
        WalletProduct product = products.get(applicationId);
        if (product == null || product.getApplication() == null) {
            return null;
        }
        return product.getApplication().onRebind();
    }

    /** The HCE application wrapper held by the card application of a product, or null. */
    public final HceEmvApplicationWrapper findWrapper(String productId) {
        CardApplication card = getCards().get(productId);
        if (card == null || card.onDestroy() == null) {
            return null;
        }
        for (ApplicationStore store : card.onDestroy().values()) {
            for (ApplicationActivation activation : store) {
                if (activation instanceof HceEmvApplicationWrapper) {
                    return (HceEmvApplicationWrapper) activation;
                }
            }
        }
        return null;
    }

    /** Removes one product. */
    public final ProductUpdate deleteProduct(Context context, String productId) {
        ProductUpdate update = new ProductUpdate();
        if (products.remove(productId) != null) {
            lockedProducts.ids.remove(productId);
            history.add(productId);
            update.getRemoved().add(productId);
        }
        return update;
    }

    /** Puts one product under the id of its card application. */
    public final ProductUpdate updateProduct(Context context, WalletProduct product) {
        ProductUpdate update = new ProductUpdate();
        String id = product.getApplication().valueOf();
        if (products.put(id, product) == null) {
            update.getAdded().add(id);
        } else {
            update.getChanged().add(id);
        }
        return update;
    }

    /** Marks one product as waiting for a refresh from the server. */
    public final ProductUpdate refreshProduct(Context context, String productId) {
        ProductUpdate update = new ProductUpdate();
        if (products.containsKey(productId) && !pending.contains(productId)) {
            pending.add(productId);
            update.getChanged().add(productId);
        }
        return update;
    }

    /** The products of a server payload; their fields sit under hidden key names. */
    public final ProductUpdate updateProducts(Context context, DataObject payload) throws WalletStorageException {
        throw new IllegalStateException("hidden product keys absent");
    }

    /** The product ids a server payload removes; their fields sit under hidden key names. */
    public final List<String> removeProducts(Context context, DataObject payload) throws WalletStorageException {
        throw new IllegalStateException("hidden product keys absent");
    }

    /** The activations of the products' card applications, by their application ids. */
    public final class Activations {
        /**
         * Puts the activation in place of the one with its application id in the store of its
         * card application.
         * @return Whether a store held an activation of that application id.
         */
        public final boolean update(ApplicationActivation activation) {
            for (CardApplication card : getCards().values()) {
                if (card.onDestroy() == null) {
                    continue;
                }
                for (ApplicationStore store : card.onDestroy().values()) {
                    Iterator<ApplicationActivation> it = store.iterator();
                    while (it.hasNext()) {
                        if (it.next().getApplicationId().equals(activation.getApplicationId())) {
                            it.remove();
                            store.addActivation(activation);
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /** Selects the profile in the activation, then puts the activation in place as {@link #update(ApplicationActivation)}. */
        public final boolean update(ApplicationActivation activation, ApplicationInfo2 profile) {
            activation.setSelected(profile);
            return update(activation);
        }

        /**
         * Sets the status of a card's e-commerce token: the one its {@link CardData} activation
         * holds, when its TSP card id ({@link CardInfo2#getNumber()}) is tokenId.
         * @return Whether the card held that token.
         */
        public final boolean update(String cardId, String tokenId, CardTagSet tags) {
            CardApplication card = getCards().get(cardId);
            CardData cardData = card == null ? null : card.values(CardData.class);
            CardInfo2 token = cardData == null ? null : cardData.onTaskRemoved();
            if (token == null || !java.util.Objects.equals(token.getNumber(), tokenId)) {
                return false;
            }
            token.setTags(tags);
            return true;
        }
    }

    /** The ids of the products the wallet holds locked. */
    public static final class LockedProducts {
        private final Set<String> ids = new HashSet<>();

        public final boolean isLocked(String productId) {
            return ids.contains(productId);
        }
    }

    /** Values the wallet built from the products, dropped when the products change. */
    public static final class Cache {
        private final Map<String, Object> entries = new LinkedHashMap<>();

        public final void clear() {
            entries.clear();
        }

        public final void reset() {
            entries.clear();
        }
    }
}
