/*
 * Keeps the user's travel plans in one static in-memory list and mirrors it to a key-value store
 * under a single key. The list is loaded once, when the class initialises. After that, each add or
 * remove rewrites the whole stored list. TravelPlan.toJson and fromJson supply the string form of
 * each plan.
 */
package com.talvedor.pgylvji.ui.data;

import com.mm.pp.vv.ui.utils.KvStoreManager;
import com.mm.pp.vv.ui.utils.LogUtils;

import java.util.ArrayList;

public class PlanStore {
    /**
     * Starts empty and stays empty if nothing usable is stored.
     */
    private static ArrayList<TravelPlan> plans = new ArrayList<>();

    static {
        // Reads the same key that savePlans writes; the cast assumes the stored object is a list
        // of JSON strings.
        ArrayList<String> list = (ArrayList<String>) KvStoreManager.Companion.getStore().getObject("XMLX_ALL_PLAN");
        LogUtils.Companion.log("初始化：" + list);
        // A null or empty stored list leaves the empty default in place.
        if (list != null && list.size() > 0) {
            // 有缓存数据，需要初始化一下
            plans = new ArrayList<>();
            for (String json : list) {
                plans.add(TravelPlan.fromJson(json));
            }
        }
    }

    /**
     * Appends the plan, even if its planId is already in the list, then persists the whole list at
     * once.
     */
    public static void addPlan (TravelPlan plan) {
        LogUtils.Companion.log("添加：" + plan.toJson());
        plans.add(plan);
        savePlans();
    }

    /**
     * Serialises every plan in order; with no plans it stores an empty list, so a store emptied by
     * removals is not reloaded from older data.
     */
    private static void savePlans () {
        ArrayList<String> list = new ArrayList<>();
        if (plans != null && plans.size() > 0) {
            for (TravelPlan plan : plans) {
                list.add(plan.toJson());
            }
        }
        KvStoreManager.Companion.getStore().putObject("XMLX_ALL_PLAN", list);
    }

    /**
     * Removes only the first plan whose planId equals the given one, found by a linear scan.
     */
    public static void removePlan (TravelPlan plan) {
        if (plans != null && plans.size() > 0) {
            int findIndex = 0;
            for (TravelPlan travelPlan : plans) {
                // Matching is by id alone, so the argument does not need to be the same object as
                // the one stored.
                if (travelPlan.planId.equals(plan.planId)) {
                    LogUtils.Companion.log("删除：" + travelPlan.toJson());
                    break;
                }
                findIndex++;
            }
            // 未找到时 findIndex 等于列表长度
            if (findIndex < plans.size()) {
                plans.remove(findIndex);
            }
        }
        // Persists even when nothing was removed.
        savePlans();
    }

    public static ArrayList<TravelPlan> getPlans () {
        LogUtils.Companion.log("全部：" + plans.size());
        // Returns a shallow copy: callers can reorder or resize it without touching the store, but
        // the TravelPlan objects are shared.
        return new ArrayList<>(plans);
    }
}
