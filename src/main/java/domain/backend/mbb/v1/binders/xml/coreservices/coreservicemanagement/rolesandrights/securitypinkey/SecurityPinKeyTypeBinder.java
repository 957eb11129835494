/*
 * Binds a namespaced element into a SecurityPinKeyType by reading its children with a pull loop.
 * After the start-tag check, each child start tag updates the child context's name. A child named
 * key is read as text through SimpleTypeBinder, and any other child is skipped with skipSubTree
 * and logged. The first end tag at this level ends the loop and must close the same element. The
 * model is then returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.SecurityPinKeyType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SecurityPinKeyTypeBinder implements IModelBinder {

    public Object parse( BindingContext bindingContext ) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bindingContext;
            KXmlParser parser = ctx.parser;

            // Namespace processing makes getName return local names, which the key match and the
            // require checks depend on.
            parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );

            // This context shares the parser; its name is reset per child so the text binder
            // checks the child's tag, while ctx keeps this element's name for the closing check.
            BindingContext context = new XmlBindingContext( parser, null, "http://www.vw.com/mbb/securityPinKey", parser.getName() );

            parser.require( XmlPullParser.START_TAG, ctx.namespace, ctx.name );

            SecurityPinKeyType model = new SecurityPinKeyType();

            parser.isEmptyElementTag();

            int eventType = 0;
            boolean textFound = false;
            // Starting true only lets the do-while run once; only an END_TAG event sets it true
            // again.
            boolean processTag = true;
            // Read child events until the closing tag of this element
            do {
                eventType = parser.next();
                parser.getText();

                switch ( eventType ) {

                    // Each child handler must leave the parser on that child's end tag, or the
                    // next END_TAG would be the child's and stop the loop too soon. For example,
                    // <securityPinKey><key>abc</key></securityPinKey> gives START(key), which is
                    // bound, then END(securityPinKey), which ends the loop.
                    case KXmlParser.START_TAG:
                        context.name = parser.getName();
                        String xsiType = parser.getAttributeValue( "http://www.w3.org/2001/XMLSchema-instance", "type" );
                        if ( xsiType != null && xsiType.indexOf( ":" ) > -1 ) {
                            xsiType = xsiType.substring( xsiType.indexOf( ":" ) + 1 );
                        }
                        if ( "key".equals( parser.getName() ) ) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse( context );
                            // A null text result is stored as an empty string, so the key is
                            // non-null once a key child is seen. Without a key child the setter is
                            // never called.
                            model.setKey( obj == null ? "" : (String) obj );
                            processTag = false;

                        }
                        else {
                            String localName = parser.getName();
                            parser.skipSubTree();
                            Log.d( getClass().getName(), "Unknown element: " + localName );
                            processTag = false;
                        }

                        break;

                    // The first end tag at this level is taken as this element's close, and the
                    // require after the loop confirms the name and namespace.
                    case KXmlParser.END_TAG:
                        processTag = true;
                        break;

                    // Text and whitespace between children are ignored; this case falls through to
                    // default.
                    case KXmlParser.TEXT:
                        textFound = true;
                        processTag = false;

                    default:
                        processTag = false;
                        break;
                }

            }
            while ( !processTag );
            parser.require( XmlPullParser.END_TAG, ctx.namespace, ctx.name );

            ctx.model = model;
            return model;

        }
        catch ( NumberFormatException e ) {
            Log.e( getClass().getName(), "Error while trying to parse string into a number", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( IOException e ) {
            Log.e( getClass().getName(), "I/O error while binding", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( XmlPullParserException e ) {
            Log.e( getClass().getName(), "Failed to parse XML input", e );
            throw new BinderException( e.getMessage(), e );
        }
    }

}
