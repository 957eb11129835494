package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ImportRuleType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a single text-only element to an ImportRuleType through ImportRuleType.fromString. The
 * parser must be on the start tag when parse is called, and it is left on the end tag.
 */
public class ImportRuleTypeBinder implements IModelBinder {
    /**
     * Inflates a new ImportRuleType instance.
     *
     * @param context Binding context holding the XML parser and flags for instructions 
     * @return instance of new model class or <var>null</var>, if parsing failed gracefully
     * @throws BinderException if parsing failed
     * @see domain.backend.mbb.v1.binders.BindingContext
     * @see domain.backend.mbb.v1.binders.xml.XmlBindingContext
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        	// The context must be an XmlBindingContext whose parser sits on the opening tag named
        	// by c.namespace and c.name; any other BindingContext fails with a ClassCastException,
        	// which is not wrapped in a BinderException.
        	XmlBindingContext c = (XmlBindingContext) context;
        	KXmlParser kxml = c.parser;
        	kxml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

        	ImportRuleType model = null;
        	String value = null;
        	
        	kxml.require(XmlPullParser.START_TAG, c.namespace, c.name);
			if (kxml.getName().equals(c.name)) {
				// nextText reads the text content and leaves the parser on the matching end tag,
				// so the require below checks that the element held no child elements. An empty
				// element gives an empty string.
				value = kxml.nextText();
				model = ImportRuleType.fromString(value);
			}
        	kxml.require(XmlPullParser.END_TAG, c.namespace, c.name);
        	// The result is also stored in the context so the caller can read it there as well as
        	// from the return value.
        	c.model = model;
        	
        	return model;
        	
        } catch (IOException e) {
        	Log.e(getClass().getName(), "I/O error while binding", e);
        	throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
        	Log.e(getClass().getName(), "Failed to parse XML input", e);
        	throw new BinderException(e.getMessage(), e);
        }
    }
}
