package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ProductTypeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a single text-only element to a ProductTypeType through its fromString. It enters on the
 * start tag and leaves on the matching end tag.
 */
public class ProductTypeTypeBinder implements IModelBinder {
    /**
     * Inflates a new ProductTypeType instance.
     *
     * @param context Binding context holding the XML parser and flags for instructions 
     * @return instance of new model class or <var>null</var>, if parsing failed gracefully
     * @throws BinderException if parsing failed
     * @see domain.backend.mbb.v1.binders.BindingContext
     * @see domain.backend.mbb.v1.binders.xml.XmlBindingContext
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        	XmlBindingContext c = (XmlBindingContext) context;
        	KXmlParser kxml = c.parser;
        	kxml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

        	ProductTypeType model = null;
        	String value = null;
        	
        	kxml.require(XmlPullParser.START_TAG, c.namespace, c.name);
			if (kxml.getName().equals(c.name)) {
				// nextText reads the element's text and stops on its end tag, so the require below
				// confirms the element had no child elements.
				value = kxml.nextText();
				model = ProductTypeType.fromString(value);
			}
        	kxml.require(XmlPullParser.END_TAG, c.namespace, c.name);
        	// The bound value is also written into the context for callers that read it from
        	// there.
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
