package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * ac对象转换器
 */
public class AutoStrategyConverter {

    /**
     * 地址配置数据转换
     *
     * @param configAddr 地址配置
     */
    private static AdExtras.Bucket toAddressConfig(AdAutoStrategyFileProto.AutoStrategyAddress configAddr) {
        long timeMillis = System.currentTimeMillis();
        AdExtras.Bucket conf = new AdExtras.Bucket();
        conf.setStrategyId(configAddr.getAutoStrategyId());
        conf.setPositionType(configAddr.getAdPositionType());
        conf.setGroups(null);
        conf.setUrl(configAddr.getUrl());
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return conf;
    }

    /**
     * items数据转换
     *
     * @param items item项配置
     */
    private static ArrayList<AdExtras.Range> toItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
        long timeMillis = System.currentTimeMillis();
        ArrayList<AdExtras.Range> sons = null;
        if (items != null && items.size() > 0) {
            sons = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items) {
                AdExtras.Range ext = new AdExtras.Range();
                ext.setEcpmGapHigh((int) item.getEcpmGapHigh());
                ext.setEcpmGapLow((int) item.getEcpmGapLow());
                ext.setOrdinate(item.getOrdinate());
                ext.setProbability(item.getProbability());
                sons.add(ext);
            }
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sons;
    }

    /**
     * 序列化
     *
     * @param config ac
     * @return java.lang.String
     */
    public static String serialize(AdExtras config) {
        long timeMillis = System.currentTimeMillis();
        ArrayList<AdExtras.Bucket> primary = config.getPrimarySections();
        ArrayList<AdExtras.Bucket> secondary = config.getSecondarySections();
        int primaryCount = primary != null ? primary.size() : 0;
        int secondaryCount = secondary != null ? secondary.size() : 0;
        int totalCount = primaryCount + secondaryCount;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(totalCount)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(primaryCount)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        {
            if (primaryCount > 0) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (AdExtras.Bucket conf : primary) {
                    sb.append(conf.getOrder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(secondaryCount)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        {
            if (secondaryCount > 0) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (AdExtras.Bucket conf : secondary) {
                    sb.append(conf.getOrder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String r = sb.toString();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * groups数据转换
     *
     * @param groups 组配置
     */
    private static ArrayList<AdExtras.Extra> toGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        long timeMillis = System.currentTimeMillis();
        ArrayList<AdExtras.Extra> sons = null;
        if (groups != null && groups.size() > 0) {
            sons = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
                AdExtras.Extra son = new AdExtras.Extra();
                son.setAbscissa(group.getAbscissa());
                son.setBidPriceHigh((int) group.getBidPriceHigh());
                son.setBidPriceLow((int) group.getBidPriceLow());
                son.setDetails(toItems(group.getAutoStrategyDetailsList()));
                son.setPlatforms(group.getAdPlatformsList());
                sons.add(son);
            }
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sons;
    }

    /**
     * 反序列化pb
     *
     * @param response pb
     */
    public static AdExtras fromResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long timeMillis = System.currentTimeMillis();
        AdExtras config = new AdExtras();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> primaryStrategyList = response.getFlashList();
        if (primaryStrategyList != null) {
            ArrayList<AdExtras.Bucket> bools = new ArrayList<>();
            config.setPrimarySections(bools);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig conf : primaryStrategyList) {
                AdExtras.Bucket cons = new AdExtras.Bucket();
                cons.setStrategyId(conf.getAutoStrategyId());
                cons.setPositionType(conf.getAdPositionType());
                cons.setGroups(toGroups(conf.getAdAutoStrategyTablesList()));
                bools.add(cons);
            }
        }
        List<AdAutoStrategyFileProto.AutoStrategyAddress> secondaryStrategyList = response.getAddrList();
        if (secondaryStrategyList != null) {
            ArrayList<AdExtras.Bucket> bools = new ArrayList<>();
            config.setSecondarySections(bools);
            for (AdAutoStrategyFileProto.AutoStrategyAddress configAddr : secondaryStrategyList) {
                bools.add(toAddressConfig(configAddr));
            }
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
