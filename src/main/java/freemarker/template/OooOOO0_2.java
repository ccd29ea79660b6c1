/*
 * Turns Java values into template models on top of DialogRechargeBinding. The static initializer
 * looks for Jython's PyObject class and a Jython model factory; if either is missing, Jython
 * support is left off. Each constructor takes its two container flags from an OooOOOO_2
 * configuration. wrap converts common types itself, choosing adapters or simple copies according
 * to those flags. Every other value goes to Oooo, which handles DOM nodes and Jython objects and
 * leaves the rest to the superclass.
 */
package freemarker.template;

import java.lang.reflect.Array;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import wrapping.DialogRechargeBinding;

import wrapping.ObjectWrapperCore;

import dom.NodeWrappers;

import jython.FragmentChatroomGiftNoticeBinding;

import org.w3c.dom.Node;

/**
 * Wraps strings, numbers, dates, booleans, arrays, collections, maps and iterators into simple template models
 * or adapters; DOM nodes, Jython objects and everything else are handled by {@link #Oooo(Object)}.
 */
public class OooOOO0_2 extends DialogRechargeBinding {
    /**
     * A shared instance built with the no-argument constructor, so it uses the version
     * OooO0O0_2.Oooo0oO.
     */
    static final OooOOO0_2 Oooooo = new OooOOO0_2();
    /**
     * The PyObject class when Jython support initialized, otherwise null.
     */
    private static final Class OoooooO;
    /**
     * The Jython model factory taken from FragmentChatroomGiftNoticeBinding.INSTANCE, otherwise
     * null.
     */
    private static final Oooo000_2 Ooooooo;
    static {
        Class pyObjectClass = null;
        Oooo000_2 m = null;
        try {
            Class pyObjectClass1 = Class.forName("org.python.core.PyObject");
            // Reading the static field loads and initializes the helper class inside the try, so
            // any failure there is caught below.
            FragmentChatroomGiftNoticeBinding jyhelpObject = FragmentChatroomGiftNoticeBinding.instance;
            m = (Oooo000_2) FragmentChatroomGiftNoticeBinding.class.getField("INSTANCE").get(null);
            // This is reached only after both lookups succeed, so the two static fields end up
            // either both set or both null.
            pyObjectClass = pyObjectClass1;
        } catch (Throwable e) {
            // A ClassNotFoundException only means Jython is not on the classpath, so it is silent;
            // any other failure is logged as a warning.
            if (!(e instanceof ClassNotFoundException)) {
                // Logging is wrapped too, so a logging failure cannot break class initialization.
                try {
                    logging.LoggerFactory.getLogger("freemarker.template.DefaultObjectWrapper")
                        .warn("Failed to init Jython support, so it was disabled.", e);
                } catch (Throwable e2) {
                    // ignored
                }
            }
        }
        OoooooO = pyObjectClass;
        Ooooooo = m;
    }

    /**
     * Taken from the configuration's OooOOO(); when true, arrays, collections, maps and iterators
     * get adapters instead of copies.
     */
    private boolean OooooOo;
    /**
     * Taken from OooOOO0(); it is reported as forceLegacyNonListCollections and picks
     * SimpleSequence over the non-list adapter.
     */
    private boolean Oooooo0;

    public OooOOO0_2() {
        this(freemarker.template.OooO0O0_2.Oooo0oO);
    }

    /**
     * Checks and normalizes the version; a version at or above the threshold that would be normalized below it
     * is replaced by {@code OooO0O0_2.Oooo0o0}.
     */
    protected static Version OooOooo(Version incompatibleImprovements) {
        o0000oo_2.OooO00o(incompatibleImprovements);

        Version normalizedIncompImpr = DialogRechargeBinding.normalizeVersion(incompatibleImprovements);

        if (incompatibleImprovements.intValue() >= o0000oo_2.OooO0o0
                && normalizedIncompImpr.intValue() < o0000oo_2.OooO0o0) {
            normalizedIncompImpr = freemarker.template.OooO0O0_2.Oooo0o0;
        }
        return normalizedIncompImpr;
    }

    @Override
    public o000000_2 wrap(Object obj) throws TemplateModelException {
        if (obj == null) {
            return super.wrap(null);
        } else if (obj instanceof o000000_2) {
            return (o000000_2) obj;
        } else if (obj instanceof String) {
            return new SimpleScalar((String) obj);
        } else if (obj instanceof Number) {
            return new SimpleNumber((Number) obj);
        } else if (obj instanceof Date) {
            // The java.sql types are tested before the plain Date case because they are all Dates;
            // only a plain Date takes getDefaultDateType().
            if (obj instanceof java.sql.Date) {
                return new o000oOoO_2((java.sql.Date) obj);
            }
            if (obj instanceof Time) {
                return new o000oOoO_2((Time) obj);
            }
            if (obj instanceof Timestamp) {
                return new o000oOoO_2((Timestamp) obj);
            }
            return new o000oOoO_2((Date) obj, getDefaultDateType());
        } else if (obj.getClass().isArray()) {
            // Without adapters the array is copied into a list and falls through to the Collection
            // branch, e.g. an int[] {1, 2} becomes a list [1, 2] and then a SimpleSequence.
            if (OooooOo) {
                return DefaultArrayAdapter.adapt(obj, this);
            } else {
                obj = Oooo0oo(obj);
            }
        }
        if (obj instanceof Collection) {
            if (OooooOo) {
                if (obj instanceof List) {
                    return DefaultListAdapter.adapt((List) obj, this);
                } else {
                    return Oooooo0
                            ? new SimpleSequence((Collection) obj, this)
                            : DefaultNonListCollectionAdapter.adapt((Collection) obj, this);
                }
            } else {
                return new SimpleSequence((Collection) obj, this);
            }
        } else if (obj instanceof Map) {
            return OooooOo
                    ? DefaultMapAdapter.adapt((Map) obj, this)
                    : new SimpleHash((Map) obj, this);
        } else if (obj instanceof Boolean) {
            // Maps each Boolean to one of two shared constants: TRUE to OooO0O0, FALSE to OooO00o.
            return obj.equals(Boolean.TRUE) ? o00Ooo_2.OooO0O0 : o00Ooo_2.OooO00o;
        } else if (obj instanceof Iterator) {
            return OooooOo
                    ? DefaultIteratorAdapter.adapt((Iterator) obj, this)
                    : new SimpleCollection((Iterator) obj, this);
        } else {
            return Oooo(obj);
        }
    }

    /**
     * Called by {@link #wrap(Object)} for objects it has no own conversion for: DOM nodes, Jython objects when
     * Jython support is available, and everything else through {@link DialogRechargeBinding#wrap(Object)}.
     */
    protected o000000_2 Oooo(Object obj) throws TemplateModelException {
        // DOM nodes are checked before Jython objects.
        if (obj instanceof Node) {
            return OoooO00(obj);
        } else if (Ooooooo != null && OoooooO.isInstance(obj)) {
            return Ooooooo.OooO0O0(obj);
        } else {
            return super.wrap(obj);
        }
    }

    @Override
    protected String getSettingsDescription() {
        String desc = super.getSettingsDescription();
        // The superclass's leading simpleMapWrapper entry is cut off at the first comma, e.g.
        // "simpleMapWrapper=x, rest" becomes "rest"; without a comma the text is kept whole.
        if (desc.startsWith("simpleMapWrapper")) {
            int ci = desc.indexOf(',');
            if (ci != -1) {
                desc = desc.substring(ci + 1).trim();
            }
        }
        return ""
                + "useAdaptersForContainers=" + OooooOo
                + ", forceLegacyNonListCollections=" + Oooooo0
                + ", " + desc
                ;
    }

    // Copies the elements of an array of any component type into a list.
    protected Object Oooo0oo(Object array) {
        // The list is sized to the array, and Array.get boxes primitive elements, so an int[]
        // gives Integer items.
        int length = Array.getLength(array);
        ArrayList list = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            list.add(Array.get(array, i));
        }

        return list;
    }

    // Wraps a DOM node.
    public o000000_2 OoooO00(Object d) {
        // The argument must be a Node; anything else fails on the cast.
        return NodeWrappers.wrap((Node) d);
    }

    public OooOOO0_2(Version incompatibleImprovements) {
        // A version-only construction makes its configuration from an OooOO0_2, with model caching
        // off.
        this(new OooOO0_2(incompatibleImprovements), false);
    }

    protected OooOOO0_2(ObjectWrapperCore wrapperConfiguration, boolean cacheModels) {
        super(wrapperConfiguration, cacheModels, false);

        // A configuration that is not an OooOOOO_2 is replaced by an OooOO0O_2 built from its
        // version, so the two flags always have a source.
        OooOOOO_2 cfg = wrapperConfiguration instanceof OooOOOO_2
                ? (OooOOOO_2) wrapperConfiguration
                : new OooOO0O_2(this, wrapperConfiguration.getIncompatibleImprovements());
        OooooOo = cfg.OooOOO();
        Oooooo0 = cfg.OooOOO0();
        applySimpleMapWrapper(cacheModels);
    }

    protected OooOOO0_2(OooOOOO_2 wrapperConfiguration, boolean cacheModels) {
        // The cast selects the ObjectWrapperCore overload; without it this call would resolve to
        // this same constructor.
        this((ObjectWrapperCore) wrapperConfiguration, cacheModels);
    }

}
