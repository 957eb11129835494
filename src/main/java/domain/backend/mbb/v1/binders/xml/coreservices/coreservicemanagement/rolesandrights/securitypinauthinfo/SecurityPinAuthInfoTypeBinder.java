/*
 * Binds one namespaced XML element from a kXML pull parser into a SecurityPinAuthInfoType model.
 * After checking the start tag, parse reads child events in a loop. A securityToken child is read
 * as text and Base64-decoded, a securityPinTransmission child goes to
 * SecurityPinTransmissionTypeBinder, and any other child subtree is skipped and logged. The first
 * end tag at this level ends the loop and must close the same element.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SecurityPinAuthInfoTypeBinder implements IModelBinder {

    public Object parse( BindingContext bindingContext ) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bindingContext;
            KXmlParser parser = ctx.parser;

            parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );

            // The child context shares the parser, and its name is overwritten at each child start
            // tag so nested binders check against that child. The caller's ctx keeps this
            // element's name for the final end-tag check.
            BindingContext context = new XmlBindingContext( parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName() );

            parser.require( XmlPullParser.START_TAG, ctx.namespace, ctx.name );

            SecurityPinAuthInfoType model = new SecurityPinAuthInfoType();

            parser.isEmptyElementTag();

            int eventType = 0;
            boolean textFound = false;
            // processTag starts true only so the do-while body runs once; it turns true only on an
            // end tag.
            boolean processTag = true;
            // Read child events until the closing tag of this element
            do {
                eventType = parser.next();
                parser.getText();

                switch ( eventType ) {

                    // Each child binder, and skipSubTree, must leave the parser on that child's
                    // end tag; otherwise the next END_TAG read here would be the child's and end
                    // the loop early. For example,
                    // <securityPinAuthInfo><securityToken>..</securityToken><x/></securityPinAuthInfo>
                    // gives START(securityToken), which is bound, START(x), which is skipped, then
                    // END(securityPinAuthInfo), which stops the loop.
                    case KXmlParser.START_TAG:
                        context.name = parser.getName();
                        String xsiType = parser.getAttributeValue( "http://www.w3.org/2001/XMLSchema-instance", "type" );
                        if ( xsiType != null && xsiType.indexOf( ":" ) > -1 ) {
                            xsiType = xsiType.substring( xsiType.indexOf( ":" ) + 1 );
                        }
                        if ( "securityToken".equals( parser.getName() ) ) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse( context );
                            // The text is passed through Base64.decode, so the model holds the
                            // decoded value, not the raw element text.
                            model.setSecurityToken( Base64.decode( (String) obj ) );
                            processTag = false;

                        }
                        else if ( "securityPinTransmission".equals( parser.getName() ) ) {
                            IModelBinder binder;
                            binder = new SecurityPinTransmissionTypeBinder();
                            // The namespace is saved and restored around the nested call so later
                            // children see the namespace the context had before.
                            String oldTemplateName = context.namespace;
                            context.namespace = "http://www.vw.com/mbb/rolesAndRights";
                            Object obj = binder.parse( context );
                            context.namespace = oldTemplateName;
                            model.setSecurityPinTransmission( (SecurityPinTransmissionType) obj );
                            processTag = false;
                        }
                        else {
                            String localName = parser.getName();
                            parser.skipSubTree();
                            Log.d( getClass().getName(), "Unknown element: " + localName );
                            processTag = false;
                        }

                        break;

                    // The first end tag at this level is taken as this element's close; the
                    // require after the loop verifies it.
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
