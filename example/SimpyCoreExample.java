import java.io.File;
import java.util.Arrays;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

import com.github.calvania.simpycore.CaptionHandler;
import com.github.calvania.simpycore.SimpyCore;

/**
 * Example: does the server's part through the stand-in loader in stubs/, loading and enabling
 * SimpyCore and this small plug-in, which prints one of its captions from its lang.yml.
 * Arguments: the caption name, then its vars.
 */
public class SimpyCoreExample extends JavaPlugin {

    private CaptionHandler captions;

    @Override
    public void onEnable() {
        captions = new CaptionHandler(this);
    }

    public static void main(String[] args) throws Exception {
        JavaPluginLoader loader = new JavaPluginLoader(new File("target/plugins"));
        SimpyCore core = (SimpyCore) loader.loadPlugin(new File("target/classes"));
        loader.enablePlugin(core);
        SimpyCoreExample example = (SimpyCoreExample) loader.loadPlugin(new File("example"));
        loader.enablePlugin(example);
        String[] vars = Arrays.copyOfRange(args, 1, args.length);
        System.out.println(String.join("\n", example.captions.getCaption(args[0], true, vars)));
        System.out.println(String.join("\n", example.captions.getCaption(args[0], false, vars)));
        core.reload();
        loader.disablePlugin(core);
    }
}
