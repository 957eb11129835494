package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoChangeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a single text-only element to a MetaInfoChangeType through its fromString. It starts on
 * the element's start tag and returns with the parser on the matching end tag.
 */
public class MetaInfoChangeTypeBinder implements IModelBinder {
    /**
     * Inflates a new MetaInfoChangeType instance.
     *
     * @param context Binding context holding the XML parser and flags for instructions 
     * @return instance of new model class or <var>null</var>, if parsing failed gracefully
     * @throws BinderException if parsing failed
     * @see domain.backend.mbb.v1.binders.BindingContext
     * @see domain.backend.mbb.v1.binders.xml.XmlBindingContext
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        	// The cast assumes an XmlBindingContext positioned on the start tag given by
        	// c.namespace and c.name. Another context type throws ClassCastException outside the
        	// BinderException wrapping.
        	XmlBindingContext c = (XmlBindingContext) context;
        	KXmlParser kxml = c.parser;
        	kxml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

        	MetaInfoChangeType model = null;
        	String value = null;
        	
        	kxml.require(XmlPullParser.START_TAG, c.namespace, c.name);
			if (kxml.getName().equals(c.name)) {
				// nextText consumes the element's text and stops on its end tag, so a nested child
				// element makes parsing fail instead of being skipped.
				value = kxml.nextText();
				model = MetaInfoChangeType.fromString(value);
			}
        	kxml.require(XmlPullParser.END_TAG, c.namespace, c.name);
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
