/*
 * Reads one window-state element from an XML pull stream into a WindowStateType and stores it in
 * the caller's context. The parse method checks the opening tag and then walks the direct
 * children. It reads percentageOpen as text and hands windowId and windowStateEnum to their own
 * binders through one shared child context. It skips any other child, then checks the closing tag.
 * The walk relies on every binder leaving the parser on its own element's end tag.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowIdType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateEnumType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *  Binder for {@link WindowStateType}
 */
public class WindowStateTypeBinder
    implements IModelBinder
{
    /**
     *  @see IModelBinder#parse
     *  @return The parsed model
     */
    public Object parse(BindingContext inContext)
        throws BinderException
    {
        try {
            XmlBindingContext context = (XmlBindingContext) inContext;
            KXmlParser parser = context.parser;
            parser.setFeature(
                KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // One child context serves every child. It carries the shared parser and the request
            // namespace, and its name is reset at each child's start tag. A child binder's require
            // call therefore checks the child against that namespace and its local name, so a
            // child in another namespace fails there.
            BindingContext childContext = new XmlBindingContext(
                parser,
                null,
                "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest",
                parser.getName());

            // The parser must already sit on this element's start tag, matching the caller's
            // namespace and name. Otherwise an XmlPullParserException is thrown and reported as a
            // BinderException.
            parser.require(XmlPullParser.START_TAG,
                context.namespace,
                context.name);
			
            WindowStateType data = new WindowStateType();

            boolean empty = parser.isEmptyElementTag();
            int status = 0;
            boolean elementFinished = false;
            boolean handledText = false;
            // The first END_TAG seen here is this element's own closing tag. Each known child is
            // consumed by its binder and each unknown one by skipSubTree, and both leave the
            // parser on that child's end tag, which the next call to next steps past. A
            // self-closing element gives START_TAG then END_TAG, so no setter runs. A repeated
            // child calls its setter again.
            while (!elementFinished) {
                status = parser.next();
                String text = parser.getText();
                switch (status) {
                    case XmlPullParser.START_TAG:
                        childContext.name = parser.getName();

                        String type = parser.getAttributeValue(
                            "http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (type != null) {
                            int pos = type.indexOf(':');
                            if (pos > -1) {
                                type = type.substring(pos + 1);
                            }
                        }

                        // Binds /percentageOpen
                        if ("percentageOpen".equals(
                            parser.getName())) {
                            SimpleTypeBinder childBinder =
                                new SimpleTypeBinder();
                            Object value = childBinder.parse(childContext);
                            // The text is read as a decimal long: "35" gives 35, while "35.5" or
                            // an empty string throws NumberFormatException, which becomes a
                            // BinderException below.
                            data.setPercentageOpen(
                                Long.parseLong((String) value));
                        }
                        // Binds /windowId
                        else if ("windowId".equals(
                            parser.getName())) {
                            IModelBinder childBinder =
                                new WindowIdTypeBinder();
                            Object value = childBinder.parse(childContext);
                            data.setWindowId((WindowIdType) value);
                        }
                        // Binds /windowStateEnum
                        else if ("windowStateEnum".equals(
                            parser.getName())) {
                            IModelBinder childBinder =
                                new WindowStateEnumTypeBinder();
                            Object value = childBinder.parse(childContext);
                            data.setWindowStateEnum(
                                (WindowStateEnumType) value);
                        }
                        else {
                            String elementName = parser.getName();
						
                            // Unknown children, with everything nested in them, are dropped rather
                            // than rejected.
                            parser.skipSubTree();
						
                            Log.d(getClass().getName(), "Unknown element: " +
                                elementName);
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        elementFinished = true;
                        break;
                    // Character data directly inside this element, such as whitespace between
                    // children, is not bound.
                    case XmlPullParser.TEXT:
                        handledText = true;
                        break;
                }
            }

            // Confirms the loop stopped on this element's own closing tag and leaves the parser
            // there for the caller.
            parser.require(XmlPullParser.END_TAG,
                context.namespace,
                context.name);

            context.model = data;
            return data;
        } catch (NumberFormatException ex) {
            // Each failure is logged and rethrown as a BinderException with the original as its
            // cause, so callers handle one exception type.
            Log.e(getClass().getName(),
                "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
    
}// end of class WindowStateTypeBinder
