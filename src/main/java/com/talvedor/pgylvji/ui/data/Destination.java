/*
 * Holds a fixed catalogue of travel destinations, each pairing a banner and an icon drawable id
 * with a city name, a hint line and a description. The static block fills the shared list with six
 * entries when the class is first initialised. Callers read entries by position, so the list order
 * is the display order.
 */
package com.talvedor.pgylvji.ui.data;

import com.talvedor.pgylvji.R;

import java.util.ArrayList;

public class Destination {
    public int bannerImageRes; // 目的地展示图
    public int iconImageRes;   // 目的地图标
    public String cityName;    // 城市名称
    public String tripHint;    // 建议游玩天数与想去人数提示
    public String description; // 目的地描述介绍

    /**
     * Public, shared and mutable: entries keep insertion order, so index 0 is the first city added
     * in the static block and index 5 is the last. Any caller that adds or removes entries changes
     * the list for every other reader.
     */
    public static ArrayList<Destination> destinations = new ArrayList<>();

    /**
     * Stores each argument unchanged, with no null or range checks. The static block passes
     * R.drawable ids for the two images, and descriptions that contain a "\n" to split the text
     * over two lines.
     */
    public Destination(
            int bannerRes,
            int iconRes,
            String cityName,
            String hint,
            String desc
    ) {
        this.bannerImageRes = bannerRes;
        this.iconImageRes = iconRes;
        this.cityName = cityName;
        this.tripHint = hint;
        this.description = desc;
    }

    static {
        // 北京
        destinations.add(new Destination(
                R.drawable.pgyj_banner_image1,
                R.drawable.pgyj_home_adapter_img1,
                "北京",
                "建议游玩3-5天    15.2万人想去",
                "故宫宏伟壮观，长城蜿蜒千里，\n领略皇家风范与历史底蕴。"
        ));
        // 厦门
        destinations.add(new Destination(
                R.drawable.pgyj_banner_image2,
                R.drawable.pgyj_home_adapter_img2,
                "厦门",
                "建议游玩2-5天    20.8万人想去",
                "鼓浪屿琴声悠扬，曾厝垵文艺清\n新，领略厦门海滨风情。"
        ));
        // 三亚
        destinations.add(new Destination(
                R.drawable.pgyj_banner_image3,
                R.drawable.pgyj_home_adapter_img3,
                "三亚",
                "建议游玩3-5天    12.4万人想去",
                "亚龙湾海水清澈，天涯海角浪漫\n传说，尽享三亚热带风情。"
        ));
        // 成都
        destinations.add(new Destination(
                R.drawable.pgyj_banner_image4,
                R.drawable.pgyj_home_adapter_img4,
                "成都",
                "建议游玩2-5天    28.0万人想去",
                "宽窄巷子古韵，锦里美食飘香，\n体验成都悠闲与美味。"
        ));
        // 重庆
        destinations.add(new Destination(
                R.drawable.pgyj_banner_image5,
                R.drawable.pgyj_home_adapter_img5,
                "重庆",
                "建议游玩2-5天    21.8万人想去",
                "洪崖洞夜景迷人，解放碑繁花似\n锦，感受山城别样魅力。"
        ));
        // 西安
        destinations.add(new Destination(
                R.drawable.pgyj_banner_image6,
                R.drawable.pgyj_home_adapter_img6,
                "西安",
                "建议游玩2-5天    19.4万人想去",
                "兵马俑千年雄姿，古城墙厚重历\n史，穿越西安时空之旅。"
        ));
    }
}
