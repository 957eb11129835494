/*
 * Binds an element that carries no child content into a new GetRoutePlanningDataRequest. It
 * requires the expected start tag and passes each attribute index to handleAttribute. It then
 * moves to the next tag and requires this element's end tag. The model is stored on the caller's
 * context and returned. Number, I/O and pull-parser failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetRoutePlanningDataRequestBinder implements IModelBinder {
    
	public Object parse(BindingContext context) throws BinderException {
        try {
        	XmlBindingContext xmlContext = (XmlBindingContext) context;
        	KXmlParser xpp = xmlContext.parser;
            xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext childContext = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/emobRouteplanner", xpp.getName());
        	xpp.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            GetRoutePlanningDataRequest model = new GetRoutePlanningDataRequest();
            // An element without attributes skips this loop.
            for (int i = 0; i < xpp.getAttributeCount(); i++) {
                handleAttribute(xpp, model, i);
            }
            
            // An element that has child elements fails this check, because no children are read.
            xpp.nextTag();
            // nextTag passes over whitespace-only text, so both "<r/>" and "<r> </r>" reach the
            // end tag checked here. Non-whitespace text makes nextTag throw, and this surfaces as
            // a BinderException.
            xpp.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException nfe)	{
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException eio) {
            Log.e(getClass().getName(), "I/O error while binding", eio);
            throw new BinderException(eio.getMessage(), eio);
        } catch (XmlPullParserException eppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", eppe);
            throw new BinderException(eppe.getMessage(), eppe);
        }
    }
	
	/**
	 * Called for each attribute index from 0 to getAttributeCount() - 1 while the parser is on the
	 * start tag.
	 */
	private void handleAttribute(KXmlParser xpp, GetRoutePlanningDataRequest model, int i) throws XmlPullParserException, IOException {
        String name = xpp.getAttributeName(i);

    }
}
