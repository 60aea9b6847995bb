package unnamed;

import java.util.List;

// The three string lists of a config response (ConfigParser.parseResponse)
public class ConfigBundle {
    public List<String> firstList;
    public List<String> secondList;
    public List<String> thirdList;
}
