/*
 * Reads a metaInfos XML element into a MetaInfosType by parsing each metaInfo child with
 * MetaInfoTypeBinder and collecting the results in document order. The loop works like
 * MetaInfoTypeBinder's: one reused sub-context, child binders that consume through their own end
 * tag, and unknown children skipped and logged. The parser must be on the element's start tag on
 * entry and ends on its end tag.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfosType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MetaInfosTypeBinder implements IModelBinder {
    /**
     * Inflates a new MetaInfosType instance.
     *
     * @param context Binding context holding the XML parser and flags for instructions 
     * @return instance of new model class
     * @throws BinderException if parsing failed
     * @see domain.backend.mbb.v1.binders.BindingContext
     * @see domain.backend.mbb.v1.binders.xml.XmlBindingContext
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        	XmlBindingContext c = (XmlBindingContext) context;
        	KXmlParser kxml = c.parser;
        	kxml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

        	// Reused for every child; its fixed namespace is what MetaInfoTypeBinder requires of
        	// each metaInfo child.
        	XmlBindingContext subCtx = new XmlBindingContext(kxml, null, "http://www.vw.com/mbb/fodFec", kxml.getName());
        	
        	MetaInfosType model = null;
        	
        	kxml.require(XmlPullParser.START_TAG, c.namespace, c.name);
			model = new MetaInfosType();

			boolean wasEmptyTag = kxml.isEmptyElementTag();

			boolean done = false;
			boolean isString = false;
			while (!done) {
				int state = kxml.next();
				String raw = kxml.getText();

				switch (state) {
				case XmlPullParser.START_TAG:
					String tagName = null;
					String typeName = null;
					subCtx.name = kxml.getName();
					
					typeName = kxml.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (typeName != null) {
						int p = typeName.indexOf(':');
						if (p > -1) {
							typeName = typeName.substring(p + 1);
						}
					}
					
					// Each metaInfo adds one entry, duplicates included; MetaInfoTypeBinder
					// returns a new model or throws, so no null entry is added.
					if ("metaInfo".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new MetaInfoTypeBinder();
        				Object property = localBinder.parse(subCtx);
						// The list is created lazily on the first metaInfo, so when there is none
						// this code never sets it and the getter keeps whatever the new model
						// holds.
						if (model.getMetaInfo() == null) {
							model.setMetaInfo(new ArrayList<MetaInfoType>());
						}
						model.getMetaInfo().add((MetaInfoType) property);
					
					}
					else {
						tagName = kxml.getName();
						kxml.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(tagName).toString());
					}
					break;
				// Reached only on this element's closing tag, since each child is consumed through
				// its own end tag.
				case XmlPullParser.END_TAG:
					done = true;
					break;
				case XmlPullParser.TEXT:
					isString = true;
					break;
				}
			}
        	// Throws, and the exception is wrapped as BinderException, if the loop stopped on any
        	// tag other than this element's end tag.
        	kxml.require(XmlPullParser.END_TAG, c.namespace, c.name);
        	c.model = model;
        	
        	return model;
        	
        } catch (NumberFormatException e) {
        	Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
        	throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
        	Log.e(getClass().getName(), "I/O error while binding", e);
        	throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
        	Log.e(getClass().getName(), "Failed to parse XML input", e);
        	throw new BinderException(e.getMessage(), e);
        }
    }
}
