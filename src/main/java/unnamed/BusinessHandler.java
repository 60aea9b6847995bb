package unnamed;

/**
 * Extra host hooks a business plug-in may hand to the host (IMainBusinessService.getBusinessHandler).
 */
public interface BusinessHandler {
}
