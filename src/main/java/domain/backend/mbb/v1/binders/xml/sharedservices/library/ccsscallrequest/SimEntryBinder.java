/*
 * Builds a SimEntry from one XML element by pulling events from the shared KXmlParser until the
 * element's own end tag. Each recognised child is handed to a nested binder through one reused
 * child context whose name is reset per child. The four string fields go through SimpleTypeBinder,
 * msisdn and roamingStatus go through their own binders, and any other child is skipped. The
 * finished model is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.RoamingStatus;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.SimEntry;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SimEntryBinder implements IModelBinder {

    /**
     * Parses the given binding context and returns a SimEntry model
     * which is populated by the parser.
     * @param bindingContext The context from which to parse
     * @return The parsed object
     * @throws BinderException
     */
    public Object parse(BindingContext bindingContext)
            throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            // Namespace processing is switched on before any matching, so the require checks and
            // attribute lookups below compare namespace URIs rather than prefixes.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // One child context is created up front and reused for every child. Its namespace
            // stays fixed to the call-request schema and only its name changes per child.
            BindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ccssCallRequest", parser.getName());
            // Throws unless the parser is on the start tag named by the caller's context, so the
            // caller must leave the parser there before calling parse.
            parser.require(KXmlParser.START_TAG, context.namespace, context.name);
            boolean finished = false;
            boolean hasText = false;
            SimEntry model = new SimEntry();
            parser.isEmptyElementTag();
            // The first END_TAG reached at this depth ends the loop. Nested binders must therefore
            // return with the parser on the child's end tag, or that tag would be taken as this
            // element's end. An empty element yields START_TAG then END_TAG, so the model comes
            // back with no fields set.
            while (!finished) {
                int eventType = parser.next();
                parser.getText();

                switch (eventType) {
                    case KXmlParser.END_TAG: {
                        finished = true;
                        break;
                    }
                    case KXmlParser.START_TAG: {
                        // Reset before each dispatch so the nested binder checks for this child's
                        // name.
                        nestedContext.name = parser.getName();

                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (type != null)
                        {
                          int i = type.indexOf(':');
                          if (i > -1)
                          {
                            type = type.substring(i + 1);
                          }
                        }
                        // A repeated child calls the setter again, so the last occurrence wins.
                        if ("homeLandRegister".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(nestedContext);
                            // A null result is stored as an empty string, so the four string
                            // fields never receive null from this binder.
                            model.setHomeLandRegister((obj != null) ? (String)obj : "");
                        }
                        else if ("iccid".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(nestedContext);
                            model.setIccid((obj != null) ? (String)obj : "");
                        }
                        else if ("imsi".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(nestedContext);
                            model.setImsi((obj != null) ? (String)obj : "");
                        }
                        else if ("msisdn".equals(parser.getName())) {
                            IModelBinder binder = new MsisdnTypeBinder();
                            Object obj = binder.parse(nestedContext);
                            // Unlike the string fields, a null result here is passed to the setter
                            // as is.
                            model.setMsisdn((MsisdnType)obj);
                        }
                        else if ("operatorID".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(nestedContext);
                            model.setOperatorID((obj != null) ? (String)obj : "");
                        }
                        else if ("roamingStatus".equals(parser.getName())) {
                            IModelBinder binder = new RoamingStatusBinder();
                            Object obj = binder.parse(nestedContext);
                            model.setRoamingStatus((RoamingStatus)obj);
                        }
                        else {
                            // Unknown tag. Skip it altogether.
                            String unknown = parser.getName();
                            // skipSubTree consumes the unknown child and all its descendants up to
                            // its end tag, which keeps the loop's END_TAG test aligned with this
                            // element.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + unknown);
                        }
                        break;
                    }
                    case KXmlParser.TEXT:
                        hasText = true;
                        break;
                }
            }
            // Confirms the loop stopped on this element's own end tag and not on another one.
            parser.require(KXmlParser.END_TAG, context.namespace, context.name);
            // Stored on the caller's context as well as returned.
            context.model = model;
            return model;
        } catch (NumberFormatException nfx) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfx);
            throw new BinderException(nfx.getMessage(), nfx);
        } catch (IOException ioex) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioex);
            throw new BinderException(ioex.getMessage(), ioex);
        } catch (XmlPullParserException pex) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", pex);
            throw new BinderException(pex.getMessage(), pex);
        }
    }

}
