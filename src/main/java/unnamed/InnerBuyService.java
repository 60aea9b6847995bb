/*
 * Combines app-context access with the FunctionInnerBuy contract and adds a tag constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyService extends AppContextProvider, FunctionInnerBuy {
    String tag = StringCodec.decode(new byte[]{}, new byte[]{});
}
