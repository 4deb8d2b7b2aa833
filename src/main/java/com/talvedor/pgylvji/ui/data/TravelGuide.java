/*
 * The static block fills guides once, when the class first loads, so any read finds all six
 * entries. HomeTest pairs guide i with destination i and checks that both lists have equal size.
 */
package com.talvedor.pgylvji.ui.data;

import java.util.ArrayList;

/**
 * One city's guide: title is its sightseeing guide, content its food guide. guides holds one per
 * destination, in the order of Destination.destinations.
 */
public class TravelGuide {
    public String title;   // 游玩攻略
    public String content; // 美食攻略

    /**
     * Public, static and mutable; adding or removing an entry shifts which guide each destination
     * opens, since pairing is by index.
     */
    public static ArrayList<TravelGuide> guides = new ArrayList<>();

    /**
     * Stores both strings as given, with no checks.
     */
    public TravelGuide(String title, String content) {
        this.title = title;
        this.content = content;
    }

    static {
        // 北京
        guides.add(new TravelGuide(
                "上午游故宫，下午登景山俯瞰中轴线，次日早起去八达岭长城。",
                "烤鸭、炸酱面、铜锅涮肉，护国寺街小吃齐全。"
        ));
        // 厦门
        guides.add(new TravelGuide(
                "乘轮渡上鼓浪屿环岛漫步，傍晚沿环岛路骑行到曾厝垵。",
                "沙茶面、海蛎煎、土笋冻，八市海鲜现买现做。"
        ));
        // 三亚
        guides.add(new TravelGuide(
                "亚龙湾浮潜看珊瑚，南山寺祈福，日落时分到天涯海角。",
                "椰子鸡、清补凉、和乐蟹，第一市场海鲜加工。"
        ));
        // 成都
        guides.add(new TravelGuide(
                "清早去熊猫基地看大熊猫，午后逛宽窄巷子，夜游锦里。",
                "火锅、串串香、钟水饺，玉林路小馆值得一试。"
        ));
        // 重庆
        guides.add(new TravelGuide(
                "白天乘长江索道、走李子坝看轻轨穿楼，夜里到洪崖洞看灯。",
                "老火锅、小面、酸辣粉，磁器口麻花带一包走。"
        ));
        // 西安
        guides.add(new TravelGuide(
                "一天给兵马俑，一天骑行古城墙，晚上逛大唐不夜城。",
                "肉夹馍、羊肉泡馍、biangbiang面，回民街一路吃。"
        ));
    }
}
