/*
 * Binds one CloseDoorsType element by consuming it from its start tag to its end tag. The element
 * has no attribute step, and every child element is skipped with skipSubTree and logged as
 * unknown. The result is therefore a newly constructed CloseDoorsType with nothing read from the
 * input. It is stored in the caller's context and returned, and parser failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.CloseDoorsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class: CloseDoorsTypeBinder
 * Class handling binding of Xml-Elements of the type CloseDoorsType(..)
 */
public class CloseDoorsTypeBinder implements IModelBinder {

    /**
     * Method: parse
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object model;
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext nextBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsCommand", parser.getName());
            // Throws unless the parser is on this element's START_TAG with the context's namespace
            // and name.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            model = new CloseDoorsType();
            // read elements
            boolean done = false;

            parser.isEmptyElementTag();
            String elementText = "";
            while (!done) {
                // A self-closing element yields an END_TAG here straight away, so the loop ends on
                // the first pass.
                int eventType = parser.next();

                elementText = parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        nextBindingContext.name = parser.getName();
                        // The schema-instance type value loses anything up to its first colon, for
                        // example "p:T" becomes "T".
                        String elementTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (elementTypeName != null) {
                            //if the said attribute exists, then trim off any text preceding a colon (":")
                            int colonIndex = elementTypeName.indexOf(':');
                            if (colonIndex > -1) {
                                elementTypeName = elementTypeName.substring(colonIndex + 1);
                            }
                        }
                        {
                            String elementName = parser.getName();
                            // Consumes the unknown child, including its own nested tags, so only
                            // this element's end tag can stop the loop.
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), "Unknown element: " + elementName);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;
                    case XmlPullParser.END_TAG:
                        // The first END_TAG reached is this element's, since every child subtree
                        // has already been consumed.
                        done = true;
                        break;
                }
            }
            // Guarantees the parser is left on this element's end tag, which lets an enclosing
            // binder carry on from there.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            context.model = model;

        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
        return model;
    }

}
