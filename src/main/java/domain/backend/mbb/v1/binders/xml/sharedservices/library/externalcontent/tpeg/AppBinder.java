/*
 * Builds an App from the children of one XML element. The id and version children become strings,
 * and the flowAlerts and flowVector children become booleans through SimpleTypeBinder and
 * Booleans.parseBoolean. The sessionsize, appExpiration and tfpSpatialResolution children are
 * handed to their own binders. Every binder shares the caller's parser and receives nextContext
 * renamed to the current child, so each child must be consumed through its end tag before the loop
 * reads on. Unknown children are skipped and logged, and number-format, I/O and XML errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.App;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.AppExpiration;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.SessionSize;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TfpSpatialResolution;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The AppBinder class parses a XML input stream and creates App model objects from the
 * extracted information.
 */
public class AppBinder implements IModelBinder {

    /**
     * Parses the binding context input and creates a App model object from the extracted
     * information.
     *
     * @param bindingContext The binding context instance provides the input stream and keeps
     *                       information about the state of the binder.
     * @return A App model object. A call to Object.getClass() returns the class App.
     * @throws BinderException Thrown when an error occurs parsing the binding context input.
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            // With namespace processing on, getName returns the local name that the branches below
            // compare against.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            int eventType;
            SimpleTypeBinder simpleTypeBinder;
            SessionSizeBinder sessionSizeBinder;
            AppExpirationBinder appExpirationBinder;
            TfpSpatialResolutionBinder tfpSpatialResolutionBinder;
            // Created while the parser is on this element's start tag, so it starts with this
            // element's name and carries a fixed namespace URI for the child binders.
            XmlBindingContext nextContext = new XmlBindingContext(parser, null,
                "http://www.tisa.org/THTTP", parser.getName());
            // Must be on the start tag named in the caller's context; otherwise
            // XmlPullParserException is thrown and wrapped below.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            App model = new App();
            boolean isEmptyElementTag = parser.isEmptyElementTag();
            boolean done = false;
            boolean hasText = false;
            // Each START_TAG is handed to exactly one branch, which consumes the child up to its
            // end tag; the first END_TAG this loop itself receives is therefore App's own closing
            // tag.
            while (!done) {
                eventType = parser.next();
                String elementText = parser.getText();

                switch (eventType) {
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;

                    case XmlPullParser.START_TAG:
                        // Set before any child binder runs, because each child binder checks its
                        // start tag against this name.
                        nextContext.name = parser.getName();
                        String value = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        String type = (value == null) ? null : value;
                        // An xsi:type such as "t:App" is reduced to "App"; values without a colon
                        // are kept as they are.
                        if ((type != null) && (type.indexOf(':') > -1)) {
                            type = type.substring(type.indexOf(':') + 1);
                        }

                        // Names are matched exactly and case-sensitively, so "sessionsize" must
                        // appear in lower case while the other names use mixed case.
                        if ("id".equals(parser.getName())) {
                            simpleTypeBinder = new SimpleTypeBinder();
                            Object value2 = simpleTypeBinder.parse(nextContext);
                            // A null result from SimpleTypeBinder is stored as the empty string,
                            // so the id is never set to null from here.
                            model.setId((value2 == null) ? "" : (String) value2);

                        } else if ("version".equals(parser.getName())) {
                            simpleTypeBinder = new SimpleTypeBinder();
                            Object value2 = simpleTypeBinder.parse(nextContext);
                            // Like id, a missing version value becomes the empty string.
                            model.setVersion((value2 == null) ? "" : (String) value2);

                        } else if ("sessionsize".equals(parser.getName())) {
                            // A fresh child binder is created for each occurrence; a repeated
                            // sessionsize element is parsed again and passed to the setter again.
                            sessionSizeBinder = new SessionSizeBinder();
                            Object value2 = sessionSizeBinder.parse(nextContext);
                            model.setSessionsize((SessionSize) value2);

                        } else if ("appExpiration".equals(parser.getName())) {
                            // AppExpirationBinder reads the unit attribute and a long value from
                            // this child, so a non-numeric value surfaces here as BinderException.
                            appExpirationBinder = new AppExpirationBinder();
                            Object value2 = appExpirationBinder.parse(nextContext);
                            model.setAppExpiration((AppExpiration) value2);

                        } else if ("flowAlerts".equals(parser.getName())) {
                            simpleTypeBinder = new SimpleTypeBinder();
                            Object value2 = simpleTypeBinder.parse(nextContext);
                            // The cast requires SimpleTypeBinder to return a String or null; the
                            // text is then converted by Booleans.parseBoolean.
                            model.setFlowAlerts(Booleans.parseBoolean((String) value2));

                        } else if ("tfpSpatialResolution".equals(parser.getName())) {
                            // The result is cast to TfpSpatialResolution, which matches what the
                            // child binder's parse returns.
                            tfpSpatialResolutionBinder = new TfpSpatialResolutionBinder();
                            Object value2 = tfpSpatialResolutionBinder.parse(nextContext);
                            model.setTfpSpatialResolution((TfpSpatialResolution) value2);

                        } else if ("flowVectorLOS".equals(parser.getName())) {
                            simpleTypeBinder = new SimpleTypeBinder();
                            Object value2 = simpleTypeBinder.parse(nextContext);
                            // The flowVector flags below all follow the same pattern: read the
                            // text with SimpleTypeBinder, then convert it with
                            // Booleans.parseBoolean.
                            model.setFlowVectorLOS(Booleans.parseBoolean((String) value2));

                        } else if ("flowVectorAverageSpeed".equals(parser.getName())) {
                            simpleTypeBinder = new SimpleTypeBinder();
                            Object value2 = simpleTypeBinder.parse(nextContext);
                            model.setFlowVectorAverageSpeed(Booleans.parseBoolean((String) value2));

                        } else if ("flowVectorFreeFlowTravelTime".equals(parser.getName())) {
                            simpleTypeBinder = new SimpleTypeBinder();
                            Object value2 = simpleTypeBinder.parse(nextContext);
                            model.setFlowVectorFreeFlowTravelTime(Booleans.parseBoolean((String) value2));

                        } else if ("flowVectorFreeFlowSpeed".equals(parser.getName())) {
                            simpleTypeBinder = new SimpleTypeBinder();
                            Object value2 = simpleTypeBinder.parse(nextContext);
                            model.setFlowVectorFreeFlowSpeed(Booleans.parseBoolean((String) value2));

                        } else if ("flowVectorDelay".equals(parser.getName())) {
                            simpleTypeBinder = new SimpleTypeBinder();
                            Object value2 = simpleTypeBinder.parse(nextContext);
                            model.setFlowVectorDelay(Booleans.parseBoolean((String) value2));

                        } else {
                            String elementName = parser.getName();
                            // The unknown child and all of its nested content are consumed,
                            // leaving the parser on its end tag, and only the name is logged.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
                        }
                        break;

                    case XmlPullParser.TEXT:
                        hasText = true;
                        break;
                }
            }

            // Checks that the event that ended the loop is App's own closing tag.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
            // The context receives the model as well, so callers may read the result from there.
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            String msg = "Error while trying to parse string into a number";
            // The log records the fixed message together with the exception, and the rethrown
            // BinderException keeps the exception as its cause.
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);

        } catch (XmlPullParserException e) {
            String msg = "Failed to parse XML input";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
