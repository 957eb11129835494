/*
 * Reads a leaf element whose text names a connection strategy and converts it with
 * ConnectionStrategy.fromString. The result is stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategy;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConnectionStrategyBinder implements IModelBinder {

    public ConnectionStrategyBinder() {
        super();
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext mCtx = (XmlBindingContext)ctx;
            KXmlParser parser = mCtx.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            
                // create new model object
            ConnectionStrategy model = null;

            // Under XmlPull rules, a null namespace or name in the context turns off that part of
            // this check.
            parser.require(XmlPullParser.START_TAG, mCtx.namespace, mCtx.name);

                // read the text content if this is the expected element
            if(parser.getName().equals(mCtx.name)) {
                // nextText returns the element's text, or an empty string for an empty tag, and
                // leaves the parser on the matching END_TAG. It throws XmlPullParserException if
                // the element contains child elements.
                model = ConnectionStrategy.fromString(parser.nextText());
            }

            // If the name test above failed, which can happen only when the context name is null,
            // the parser is still on the start tag and this check throws.
            parser.require(XmlPullParser.END_TAG, mCtx.namespace, mCtx.name);


            mCtx.model = model;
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
